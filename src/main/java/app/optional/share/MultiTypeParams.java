/*
 * Plain holder for an extra-parameters string, mini-app info and a hashtag list. The getters
 * return the stored objects themselves, so changes made to the returned hashtag list show up in
 * this holder.
 */
package app.optional.share;

import com.bytedance.sdk.open.aweme.base.MicroAppInfo;

import java.util.ArrayList;

public class MultiTypeParams {
    private String extraParams;
    private MicroAppInfo microAppInfo;
    private ArrayList<String> hashTags;

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public MicroAppInfo getMicroAppInfo() {
        return microAppInfo;
    }

    public void setMicroAppInfo(MicroAppInfo microAppInfo) {
        this.microAppInfo = microAppInfo;
    }

    public ArrayList<String> getHashTags() {
        return hashTags;
    }

    public void setHashTags(ArrayList<String> hashTags) {
        this.hashTags = hashTags;
    }
}
