/*
 * Share mechanisms that content can request.
 */
package app.main;

public enum ShareStrategy {
    SDK, THIRD_SDK, SYS, TOKEN, SYS_OPT, IMAGE, VIDEO;

    /**
     * Compares value with each lowercased constant name, so "sys_opt" gives SYS_OPT; uppercase
     * input, an unknown value or null gives null.
     */
    public static ShareStrategy fromValue(String value) {
        for (ShareStrategy strategy : values()) {
            if (strategy.name().toLowerCase().equals(value)) {
                return strategy;
            }
        }
        return null;
    }
}
