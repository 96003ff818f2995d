/*
 * Wraps the WeChat OpenSDK for a Unity caller through one shared object: Awake stores the app id
 * and Unity callback names in Constant and builds the IWXAPI, and every other method then uses
 * that api. Login, Pay and the share methods each fill one SDK request object and hand it to
 * api.sendReq. The share methods return the transaction string they set, which the SDK carries
 * back in its response so the caller can match the result to the request.
 */
package com.lannovex.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class Main
{
    // 缩略图大小
    private static final int THUMB_SIZE = 150;

    // IWXAPI 是第三方app和微信通信的 openapi
    private IWXAPI api;
    /**
     * Static, so each Awake call replaces the context for every user of the class.
     */
    private static Context context;
    /**
     * Created eagerly when the class loads, but api stays null until Awake runs.
     */
    private static final Main instance = new Main();

    /**
     * Returns the same shared object on each call, so the api set by Awake is kept for later calls.
     * Constant and context are static and shared.
     */
    public static Main Instance()
    {
        return instance;
    }

    // 生成唯一标识
    private String buildTransaction(final String type)
    {
        // Appends the current millisecond time to the type: if the clock reads 1234, "img" gives
        // "img1234" and null gives "1234", so two calls with the same type in one millisecond get
        // the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Must run before any other method, since all of them use api and Pay reads Constant.appId.
     */
    public void Awake(Context context, String appId, String unityObject, String unityMethod)
    {
        // 赋值常量
        Constant.appId = appId;
        Constant.unityObject = unityObject;
        Constant.unityMethod = unityMethod;
        Main.context = context;

        // 注册微信API
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, appId, false);
    }

    // 微信是否安装
    public boolean IsWechatInstalled()
    {
        return api.isWXAppInstalled();
    }

    // 登录
    public void Login()
    {
        //发起微信授权登录
        final SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user-info permission, and the fixed state "Login" comes back with the
        // SDK's response so the callback can tell it came from this request.
        req.scope = "snsapi_userinfo";
        req.state = "Login";
        api.sendReq(req);
    }

    // 支付
    // 商户号 预支付交易会话ID 扩展字段 随机字符串 时间戳 签名
    public void Pay(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign)
    {
        PayReq req = new PayReq();
        // Only appId comes from Awake; the other fields are copied as given, and sign is not
        // computed here, so it must already match these values.
        req.appId = Constant.appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }

    // 打开微信
    public boolean OpenWeChat()
    {
        return api.openWXApp();
    }

    // 图片分享到对话
    public String ShareImageSession(String url, String title, String description)
    {
        // The session and timeline variants differ only in the scene constant passed on.
        return ShareImage(url, title, description, SendMessageToWX.Req.WXSceneSession);
    }

    public String ShareImageTimeline(String url, String title, String description)
    {
        return ShareImage(url, title, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    // 分享到对话
    public String ShareWebSession(String url, String title, String description)
    {
        return ShareWebPage(url, title, description, SendMessageToWX.Req.WXSceneSession);
    }

    // 分享到圈子
    public String ShareWebTimeLine(String url, String title, String description)
    {
        return ShareWebPage(url, title, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    // 分享图片
    public String ShareImage(String imagePath, String title, String description, int sceneId)
    {
        WXImageObject imgObj = new WXImageObject();
        // The image is given by file path, not bytes, and no thumbnail is set.
        imgObj.setImagePath(imagePath);

        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = sceneId;
        api.sendReq(req);

        // The boolean from sendReq is not returned; the caller gets the transaction id even if
        // sending failed.
        return req.transaction;
    }

    // 分享网页
    public String ShareWebPage(String url, String title, String description, int sceneId)
    {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        // 创建WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "webpage" prefix keeps these ids apart from image shares made in the same
        // millisecond.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = sceneId;

        api.sendReq(req);

        return req.transaction;
    }
}
