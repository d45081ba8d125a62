/*
 * Shares content to Facebook through the Facebook SDK ShareDialog and reports the outcome to the
 * ShareManager result listener. share routes each content kind to a link, photo or video path.
 * Kinds with no path, and failed checks, store a code in errorCode, which share then passes to
 * ShareResultInfo.notifyFailure. The photo and video paths fetch media asynchronously and open the
 * dialog from the fetch callback. Every dialog outcome arrives through facebookCallback, whose
 * three handlers all funnel into handleResult.
 */
package app.optional.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ttgame.module.share.impl.R;
import com.bytedance.ug.sdk.share.channel.facebook.helper.FacebookShareWrapper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import app.main.ActivityTracker;
import app.main.ImageShareHelper;
import app.main.ShareAppUtil;
import app.main.ShareBitmapCallback;
import app.main.ShareChannelUtil;
import app.main.ShareContentInfo;
import app.main.ShareContentKind;
import app.main.ShareDialogUtil;
import app.main.ShareFileUtil;
import app.main.ShareHandler;
import app.main.ShareManager;
import app.main.ShareResultInfo;
import app.main.ShareResultListener;
import app.main.ShareVideoCallback;
import app.main.VideoShareHelper;

/**
 * facebook  handler
 *
 */
public class FacebookShareHandler implements ShareHandler {
    private FacebookCallback<Sharer.Result> facebookCallback;
    private CallbackManager callbackManager;
    private Context context;
    /**
     * Failure code for the latest rejected share. dispatchShare and its helpers write it, and
     * share reads it right after dispatch returns false. It starts at the generic value that
     * failUnsupported also restores.
     */
    private int errorCode = 10014;

    public FacebookShareHandler(Context context) {
        this.context = context;
        // Each handler maps its case onto handleResult's two arguments: a result alone means
        // success, an error alone means failure, and two nulls mean cancel.
        facebookCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                handleResult(result, null);
            }

            @Override
            public void onCancel() {
                handleResult(null, null);
            }

            @Override
            public void onError(FacebookException error) {
                handleResult(null, error);
            }
        };
        // One CallbackManager serves every dialog this handler opens. It is stored in the
        // FacebookCallbackHolder singleton, which handleResult clears after each result.
        callbackManager = CallbackManager.Factory.create();
        FacebookCallbackHolder.getInstance().setCallbackManager(callbackManager);
    }

    private void handleResult(Sharer.Result result, FacebookException error) {
        ShareResultListener resultListener = ShareManager.getInstance().getResultListener();
        // With no listener the method returns before clearing the share state and the callback
        // holder, so both stay set.
        if (null == resultListener) {
            return;
        }
        // Success gives 10000, an error gives 10002 and a cancel, with both arguments null, gives
        // 10001.
        int errorCode;
        if (result != null) {
            errorCode = 10000;
        } else if (error != null) {
            errorCode = 10002;
        } else {
            errorCode = 10001;
        }
        ShareResultInfo shareResultInfo = new ShareResultInfo(errorCode, ShareChannelUtil.FACEBOOK);
        String errMsg = null;
        // The post id becomes the message on success, and an error appends its text. The message
        // stays null for a cancel.
        if (result != null) {
            errMsg = result.getPostId();
        }

        if (error != null) {
            errMsg = errMsg == null ? error.toString() : errMsg + error.toString();
        }
        shareResultInfo.errorMsg = errMsg;
        resultListener.onShareResult(shareResultInfo);
        // Clearing happens only after the listener has been told, so the state is released once
        // per delivered result.
        ShareManager.getInstance().clearShareState();
        FacebookCallbackHolder.getInstance().clear();
    }

    @Override
    public boolean share(ShareContentInfo shareModel) {
        // True means a dialog was shown or a media fetch started, not that sharing succeeded.
        // Later outcomes come from handleResult or the fetch callbacks.
        boolean result = dispatchShare(shareModel);
        if (!result) {
            ShareResultInfo.notifyFailure(errorCode, shareModel);
        }
        return result;
    }

    private boolean dispatchShare(ShareContentInfo shareModel) {
        if (context == null) {
            errorCode = 10012;
            return false;
        }
        if (shareModel == null) {
            errorCode = 10013;
            return false;
        }
        ShareContentKind shareContentType = shareModel.getShareContentType();
        switch (shareContentType) {
            case H5:
                return shareLink(shareModel);
            case TEXT_IMAGE:
                errorCode = 10030;
                return false;
            case TEXT:
                errorCode = 10040;
                return false;
            case IMAGE:
                return sharePhoto(shareModel);
            case VIDEO:
                return shareVideo(shareModel);
            case FILE:
                errorCode = 10070;
                return false;
            default:
                // Unlisted kinds try link, then photo, then video, and stop at the first that
                // starts. If all fail, failUnsupported overwrites their stored code. For example,
                // shareLink with an empty target URL sets 10022, and after the other two also
                // fail, 10014 is reported.
                return shareLink(shareModel) || sharePhoto(shareModel) || shareVideo(shareModel) || failUnsupported();
        }
    }

    private boolean failUnsupported() {
        errorCode = 10014;
        return false;
    }

    private boolean shareLink(final ShareContentInfo shareModel) {
        if (TextUtils.isEmpty(shareModel.getTargetUrl())) {
            errorCode = 10022;
            return false;
        }
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentUrl(Uri.parse(shareModel.getTargetUrl()));

        if (!TextUtils.isEmpty(shareModel.getTitle())) {
            // The title goes into the quote field only when it is non-empty.
            builder.setQuote(shareModel.getTitle());
        }
        showDialog(builder.build());
        return true;
    }

    private boolean sharePhoto(final ShareContentInfo shareModel) {
        // If the named app package is not installed, a tip is shown and the share fails.
        if (!ShareAppUtil.isAppInstalled("com.facebook.katana")) {
            ShareDialogUtil.showTip(shareModel, context, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_facebook_not_install);
            return false;
        }
        // Either an image URL or an in-memory image is enough to pass this check.
        if (TextUtils.isEmpty(shareModel.getImageUrl()) && shareModel.getImage() == null) {
            errorCode = 10051;
            return false;
        }

        // An empty list from getShareActivities shows the not-open tip and fails.
        if (FacebookShareWrapper.getShareActivities().size() <= 0) {
            ShareDialogUtil.showTip(shareModel, context, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_facebook_not_open);
            return false;
        }
        ImageShareHelper shareHelper = new ImageShareHelper();
        shareHelper.fetchImage(shareModel, new ShareBitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // A null or recycled bitmap is dropped silently: no dialog opens and no failure is
                // reported.
                if (bitmap != null && !bitmap.isRecycled()) {
                    postPhoto(bitmap);
                }
            }

            @Override
            public void onFailed() {
                // Fetch failure is reported here with its own code and does not use errorCode,
                // because share has already returned true.
                ShareResultInfo.notifyFailure(10055, shareModel);
            }
        });
        return true;
    }

    private boolean shareVideo(final ShareContentInfo shareModel) {
        if (!ShareAppUtil.isAppInstalled("com.facebook.katana")) {
            ShareDialogUtil.showTip(shareModel, context, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_facebook_not_install);
            return false;
        }
        if (TextUtils.isEmpty(shareModel.getVideoUrl())) {
            errorCode = 10061;
            return false;
        }

        if (FacebookShareWrapper.getShareActivities().size() <= 0) {
            ShareDialogUtil.showTip(shareModel, context, R.drawable.share_sdk_close_popup_textpage, R.string.share_sdk_toast_facebook_not_open);
            return false;
        }
        VideoShareHelper shareHelper = new VideoShareHelper();
        shareHelper.fetchVideo(shareModel, new ShareVideoCallback() {
            @Override
            public void onSuccess(String filePath) {
                // An empty path is dropped silently, as a null bitmap is for photos.
                if (!TextUtils.isEmpty(filePath)) {
                    postVideo(ShareFileUtil.toUri(filePath));
                }
            }

            @Override
            public void onFailed() {
                // The video fetch failure is reported directly with its own code.
                ShareResultInfo.notifyFailure(10066, shareModel);
            }
        });
        return true;
    }

    public void postPhoto(Bitmap imageSrc) {
        SharePhoto photo = new SharePhoto.Builder().setBitmap(imageSrc).build();
        ShareContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
        showDialog(content);
    }

    public void postVideo(Uri videoSrc) {
        // A null Uri from ShareFileUtil.toUri ends the share without a dialog or a report.
        if (videoSrc == null) {
            return;
        }
        ShareVideo video = new ShareVideo.Builder().setLocalUrl(videoSrc).build();
        ShareVideoContent content = new ShareVideoContent.Builder().setVideo(video).build();
        showDialog(content);
    }

    private void showDialog(ShareContent content) {
        // The dialog needs a live Activity, so the top tracked one is used. Without one, nothing
        // opens and no callback fires.
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(activity);
        // Each new dialog is registered with the shared manager and callback so that its result
        // reaches handleResult.
        shareDialog.registerCallback(callbackManager, facebookCallback);
        // If canShow rejects the content, nothing is shown and no result is reported.
        if (shareDialog.canShow(content)) {
            shareDialog.show(content);
        }
    }

    @Override
    public boolean isAvailable() {
        // Always true. Installation and other checks happen inside the individual share paths
        // instead.
        return true;
    }

}
