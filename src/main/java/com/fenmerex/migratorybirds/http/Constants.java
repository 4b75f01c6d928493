/*
 * Builds, once at class load, the full address of every remote endpoint the app calls, and makes
 * file paths for local samples. Three base addresses are picked first: the main API and the H5
 * page host by BuildConfig.ISFORMAL, and the PHP service by BuildConfig.ISPHP. Each base goes
 * through local(), so the system property "app.server" can redirect all of them. Every endpoint
 * constant is then built by joining a base with a fixed path, which only works because the bases
 * are declared above the constants that use them.
 */
package com.fenmerex.migratorybirds.http;

import android.os.Environment;
import android.text.TextUtils;

import com.fenmerex.migratorybirds.config.BuildConfig;
import com.fenmerex.migratorybirds.utils.Base64Utils;

import java.io.File;
import java.util.Random;

import org.xutils.common.util.MD5;

public class Constants {

    /**
     * Only one of these two literals becomes the main base, depending on the formal-build flag.
     * Both end with "/" so that paths without a leading slash join cleanly.
     */
    private static final String Http_FormalUrl = "https://api.formal.example/";
    private static final String Http_TestUrl = "http://api.test.example:8017/";
    /**
     * Static fields are set in textual order, so this must stay above IMG_IP and every appendUrl
     * constant. If it moved below them, each of those would be built while this is still null,
     * giving addresses that start with "null". Unboxing with booleanValue() throws
     * NullPointerException if the flag is null.
     */
    private static String Http_Url = local(BuildConfig.ISFORMAL.booleanValue() ? Http_FormalUrl : Http_TestUrl, "main/");
    /**
     * The H5 base must likewise be set before the appendUrlByH5 constants further down. Its test
     * address has no trailing slash, while the H5 paths below begin with "/".
     */
    public static final String Http_Url_H5 = local(BuildConfig.ISFORMAL.booleanValue() ? "https://h5.formal.example/" : "http://203.0.113.10:9004", "h5/");
    public static final String STS_SERVER = local(BuildConfig.ISFORMAL.booleanValue() ? "https://sts.formal.example:7080" : "http://203.0.113.10:7080", "sts");
    private static final String Http_FormaPhpUrl = "https://php.formal.example/";
    private static final String Http_FormaPhpTestUrl = "http://php.test.example:8008/";
    /**
     * Chosen by the PHP flag, not the formal flag, so the PHP host can point at test while the
     * main API is formal, or the reverse. Being public and non-final, it can be reassigned later,
     * but the constants built from it keep the value they had at class load.
     */
    public static String Http_PHPUrl = local(BuildConfig.ISPHP.booleanValue() ? Http_FormaPhpUrl : Http_FormaPhpTestUrl, "php/");

    /**
     * Returns a fresh file path, not a directory, under external storage at YJW/dirPrefix. It
     * creates the directory if needed but never creates the file itself. A null or empty suffix
     * leaves the name without an extension.
     */
    public static String getLocalSampleFileDir(String dirPrefix, String suffix) {
        // For example, dirPrefix "img" yields the directory ".../YJW/img/" on the external storage
        // root. The trailing separator is dropped again when getAbsolutePath() is called below.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "YJW" + "/" + dirPrefix + "/");
        // mkdirs() also creates any missing parent folders, such as YJW itself; its boolean result
        // is not checked here.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Random file name: MD5 of the Base64 form of a timestamp plus a random number
        String filename = MD5.md5(new String(Base64Utils.encode(("YJW_" + System.currentTimeMillis() + new Random().nextInt()).getBytes())));
        // TextUtils.isEmpty treats both null and "" as empty, so the suffix is appended only when
        // it has characters. For example, ".jpg" turns the digest name into "<digest>.jpg".
        if (!TextUtils.isEmpty(suffix)) {
            filename += suffix;
        }
        // Joins the directory with the name using "/". So dirPrefix "img" and suffix ".jpg" give
        // ".../YJW/img/<digest>.jpg".
        return dir.getAbsolutePath() + "/" + filename.toString();
    }

    /**
     * Copies the main base as it stood at class load; later changes to Http_Url do not reach this
     * constant.
     */
    public static final String IMG_IP = Http_Url;
    public static final String LOGIN = appendUrl("api/power/UcenterUserLogin/login");
    public static final String CHANGE_PASSWORD = appendUrl("api/power/UcenterUserLogin/updateUserPwd");
    public static final String SEND_CODE = appendUrl("api/message/verificationCode/sendCode");
    public static final String VALIDATE_CODE = appendUrl("api/message/verificationCode/validateCode");
    public static final String REGISTER = appendUrl("api/power/UcenterUserLogin/register");
    public static final String UPDATE_USER_INFO = appendUrl("api/power/UcenterUserLogin/updateUser");
    public static final String BIND_CODE = appendUrl("api/power/UcenterUserLogin/bindCode");
    public static final String UPLOADIMG = appendUrl("api/image/imageUpload/uploadImgs");
    public static final String UPLOADIMGS = appendUrl("api/image/imageUpload/uploadBatchImgs");
    public static final String VIN = appendUrl("api/image/ocr/vinlicense");
    public static final String DRIVING_LICENSE = appendUrl("api/image/ocr/drivinglicense");
    public static final String CREATA_CARINFO = appendUrl("api/workorder/carInfo/createCarInfo");
    public static final String GET_BANNER_LIST = appendUrl("api/other/otherCarouselPicture/getOtherCarouselPictureList");
    public static final String NOTICE_LIST = appendUrl("api/other/otherSynthetical/getOtherSyntheticalList");
    public static final String NEW_LIST = appendUrl("api/other/otherActiveNews/getOtherActiveNewsList");
    public static final String REPAIR_LIST = appendUrl("api/workorder/vOrderRepair/list");
    public static final String MAINTAIN_LIST = appendUrl("api/workorder/vOrderMaintain/list");
    public static final String MAINTAIN_NORMAL_LIST = appendUrl("api/workorder/OrderRegularMaintain/findByUserList/");
    public static final String RESCUE_LIST = appendUrl("api/workorder/vOrderRescue/list");
    public static final String SAFETY_LIST = appendUrl("api/workorder/vOrderSafetyCheck/list");
    public static final String CAR_LIST = appendUrl("api/workorder/carInfo/selectCarListByUserId");
    public static final String getTime = appendUrl("api/workorder/carInfo/getTime");
    /**
     * Builds the same address as CAR_LIST, because both use the identical path.
     */
    public static final String SELECT_CARLIST_BY_USER_ID = appendUrl("api/workorder/carInfo/selectCarListByUserId");
    public static final String MAINTAIN_TYPE = appendUrl("api/other/otherProduct/selectAll");
    public static final String GET_MAINTAIN_LIST = appendUrl("api/other/otherProduct/selectByCarPrice");
    public static final String CREATE_SAFETY_CHECK = appendUrl("api/workorder/orderSafetyCheck/create");
    public static final String CREATE_MAINTAIN = appendUrl("api/workorder/orderMaintain/create");
    public static final String CREATE_NORMAL_MAINTAIN = appendUrl("api/workorder/OrderRegularMaintain/create");
    public static final String CREATE_NORMAL_MAINTAIN_V2 = appendUrl("api/workorder/OrderRegularMaintain/v2/create");
    public static final String FEED_BACK = appendUrl("api/other/otherFeedback/insertOtherFeedback");
    public static final String CREATE_REPAIR_ORDER = appendUrl("api/workorder/orderRepair/create");
    public static final String CREATE_RESCUE_ORDER = appendUrl("api/workorder/orderRescue/v2/create");
    public static final String MESSAGE_LIST = appendUrl("api/message/messageInfo/list");
    public static final String GET_FIRST_MESSAGE = appendUrl("api/message/messageInfo/v2/getFirst");
    public static final String CREATE_CHECK = appendUrl("api/workorder/carCheckOrder/createCarCheckOrder");
    public static final String CITY_LIST = appendUrl("api/other/otherCity/list");
    public static final String CREATE_PAY_ORDER = appendUrl("api/pay/payRecord/createPayRecord");
    /**
     * PHP endpoints are joined to Http_PHPUrl directly rather than through a helper. They
     * therefore depend on Http_PHPUrl being declared above them.
     */
    public static final String CREATE_PAY_JF_ORDER = Http_PHPUrl + "birdapi/web/open-vip/pay";
    public static final String EXPERIENCE_MEMEBER = appendUrl("api/pay/payRecord/createTicket");
    public static final String WX_ORDER = appendUrl("api/pay/weixinpay/v2/appsign");
    public static final String AL_ORDER = appendUrl("api/pay/appaipaymobile/qianming");
    public static final String SELECT_MONEY_BY_CAR = appendUrl("api/pay/payRecord/getCarPayMoney");
    public static final String SELECT_MEMBER_LIST_BY_CAR = appendUrl("api/pay/payRecord/selectVipListByCarId");
    public static final String COMPLAINTS = appendUrl("api/workorder/orderChange/create");
    public static final String APP_UPDATE = appendUrl("api/power/UcenterUserLogin/isUpdateAPP");
    public static final String CONFIRM = appendUrl("api/workorder/carCheckOrder/automaticCarCheckOrder");
    public static final String UPLOAD_VIDEO = appendUrl("api/image/imageUpload/uploadVideo");
    public static final String HOME_IMAGE = appendUrl("api/other/otherDictionary/getAPPImage");
    public static final String QUERY_INVITE_CODE_STATE = appendUrl("api/other/otherDictionary/queryInvitationCodeStatus");
    public static final String ORDER_DELETE = appendUrl("api/workorder/vOrderRepair/deleteOrder");
    public static final String BUYER_INFO = appendUrl("api/workorder/carInfo/getBuyMemberUser");
    public static final String CHECK_CAR_ORDER = appendUrl("api/workorder/carCheckOrder/listByInvitation");
    public static final String DAIJIN_ORDER = Http_PHPUrl + "birdapi/web/experience-order/coupon-list";
    public static final String YANZHENGMA = Http_PHPUrl + "birdapi/web/site/get-captcha";
    public static final String ZHENGSONGJIFEN = Http_PHPUrl + "birdapi/web/integral-presentation/index";
    public static final String JIFENYUE = Http_PHPUrl + "birdapi/web/integral-presentation/balance";
    public static final String EXPERIENCE_ORDER = Http_PHPUrl + "birdapi/web/experience-order/select-experience-order-statues";
    public static final String UPDATE_CAR_CHECK_ORDER = appendUrl("api/workorder/carCheckOrder/updateCarCheckOrder");
    public static final String COMPLETE_CHECK_CAR = appendUrl("api/workorder/carCheckOrder/carToComplete");
    public static final String GET_CAR_CHECK_RESULT = appendUrl("api/workorder/carCheckOrder/getCarCehckResult");
    public static final String QUERY_SCAR = appendUrl("api/workorder/carScarRecord/selectAll");
    public static final String XICHE_SHOP = appendUrl("api/workorder/washCar/getWashCarProduct");
    public static final String XICHE_SHOPS = appendUrl("api/workorder/washCar/getWashCarFactory");
    public static final String CREATE_XICHE = appendUrl("api/workorder/washCar/createWashCarOrder");
    public static final String CREATE_ORDER = appendUrl("api/workorder/washCar/findByUserId");
    public static final String PENQI_SHOP = appendUrl("api/workorder/paint/getPaintProductList");
    public static final String CREATE_PENQI = appendUrl("api/workorder/paint/crerate");
    public static final String CREATE_PENQI_ORDER = appendUrl("api/workorder/paint/findByUserId");
    public static final String PAINT_NUMBER = appendUrl("api/workorder/paint/getPaintNumber");
    public static final String XICHE_NUMBER = appendUrl("api/workorder/washCar/isGiveUse");
    public static final String NO_CAR_VIP = appendUrl("/api/pay/payRecord/noCarVip");
    public static final String CREATEVM_CAR = appendUrl("/api/workorder/carInfo/createVMCar");
    public static final String VMCAR = appendUrl("/api/workorder/carInfo/isExistVMCar");
    public static final String CAR_UP_DATE = appendUrl("/api/workorder/carInfo/vmCarUpdate");
    public static final String VM_CAR = appendUrl("/api/workorder/carInfo/getVmCar");
    public static final String HOT_WAS_CAR = appendUrl("api/ucenter/ucenterRepairFactory/getHotWashCarFactoryByNearby");


    /**
     * H5 page addresses are joined to Http_Url_H5. This one ends with "?", so whatever a caller
     * appends becomes the query string.
     */
    public static final String ABOUT_US = appendUrlByH5("/brid/aboutUs.html?");
    public static final String FACTORY_MAP = appendUrlByH5("/brid/factoryMap.html");
    public static final String FACTORY_MAP_TWO = appendUrlByH5("/brid/myPoint.html");
    public static final String SCHEDULE = appendUrlByH5("/brid/schedule.html");
    public static final String ORDER_DETAIL = appendUrlByH5("/brid/orderDetail.html");
    public static final String ORDER_DETAIL_MAINTAIN = appendUrlByH5("/brid/orderDetail_maintain.html");
    public static final String ORDER_DETAIL_RESCUE = appendUrlByH5("/brid/orderDetail_rescue.html");
    public static final String ORDER_DETAIL_CHECK = appendUrlByH5("/brid/safetyCheckDetail.html");
    public static final String NEW_INFO = appendUrlByH5("/brid/newsDetail.html");
    public static final String CAR_INFO = appendUrlByH5("/brid/carDetail.html");
    public static final String MEMBER = appendUrlByH5("/brid/member.html");//Vip
    public static final String MEMBER_TASTE = appendUrlByH5("/brid/taste.html ");//Vip
    public static final String MEMBER_NORMAL = appendUrlByH5("/brid/memberNew.html");
    public static final String MEMBER_AGREEMENT = appendUrlByH5("/brid/memberInfo.html?type=3");
    public static final String MEMBER_PROTOCAL = appendUrlByH5("/brid/memberInfo.html?type=2");
    /**
     * Resolves to the same page as MEMBER_PROTOCAL, since the path and query are identical.
     */
    public static final String RELIFT = appendUrlByH5("/brid/memberInfo.html?type=2");
    public static final String NOTICE = appendUrlByH5("/brid/noticeDetail.html");//消息公告
    /**
     * Resolves to the same page as SCHEDULE.
     */
    public static final String TREE = appendUrlByH5("/brid/schedule.html");
    public static final String FACTORYVIEW = appendUrlByH5("/brid/factoryView.html");
    public static final String VIP_MONEY = appendUrlByH5("/brid/count_vip.html");//Vip价格

    public static final String GET_FACTORY_LIST = appendUrl("api/ucenter/ucenterRepairFactory/getFactoryOrderByDistance");
    public static final String GET_XICHE_LIST = appendUrl("api/ucenter/ucenterRepairFactory/getWashFactoryOrderByDistance");
    public static final String UPDATE_MESSAGE_TO_READ = appendUrl("api/message/messageInfo/updateMessageToRead");
    public static final String CODE_HISTORY = appendUrl("api/power/UcenterUserLogin/bindCodeHistory");
    public static final String DELETE_CAR_INFO = appendUrl("api/workorder/carInfo/delete");
    public static final String UPDATE_CAR_INFO = appendUrl("api/workorder/carInfo/update");
    public static final String CHECK_TYPE = appendUrl("api/workorder/carCheckOrder/getCheckType");
    public static final String QUERY_ALL_FACTORY_NEARBY = appendUrl("api/ucenter/ucenterRepairFactory/getFactoryByNearby");// 查询所有附近的4S店

    public static final String QUERY_FACTORY_INFO_DETAIL = appendUrl("api/ucenter/ucenterRepairFactory/queryInfo");// 4S店详情页面
    /**
     * From here on, the PHP addresses and main-API addresses are mixed together. Each one follows
     * the base its own expression names.
     */
    public static final String GET_RANDOM_NUM = Http_PHPUrl + "birdapi/web/number/index";//获取随机数

    public static final String GET_jifen = Http_PHPUrl + "birdapi/web/integral/index";//获取积分
    public static final String GET_Current_jifen = Http_PHPUrl + "birdapi/web/integral/get-current-integral";//获取实时积分
    public static final String GET_PWD = Http_PHPUrl + "birdapi/web/site/set-password";
    public static final String GET_ALI_LGOIN = Http_PHPUrl + "birdapi/web/pay-related/ali-is-login";//判断是否有阿里账户
    public static final String GET_ALI = Http_PHPUrl + "birdapi/web/pay-related/ali-login-impower";//绑定阿里
    public static final String GET_USER = Http_PHPUrl + "birdapi/web/pay-related/alipay-system-oauth-token";//支付宝账户列表
    public static final String GET_VERIFY = Http_PHPUrl + "birdapi/web/site/verify-pwd";//验证密码
    public static final String GET_ALIPAY = Http_PHPUrl + "birdapi/web/pay-related/ali-pay-to-transfer-accounts";//支付宝转账
    public static final String GET_USER_INFO = Http_PHPUrl + "birdapi/web/integral/get-user-level-info";//获取用户信息等级
    public static final String GET_CAR_CHECK = Http_PHPUrl + "birdapi/web/car-check/index";//查看车辆检测开关状态
    public static final String GET_CAR_CREATE = Http_PHPUrl + "birdapi/web/car-check/create";//查看车辆检测设置开关
    public static final String GET_PERSONAL = Http_PHPUrl + "birdapi/web/integral/set-personal-info";//上传用户信息
    public static final String GET_PERSONAL_INFO = Http_PHPUrl + "birdapi/web/integral/get-personal-info";//查询用户信息
    public static final String GET_LOGIN_ISMEMBER = appendUrl("api/power/UcenterUserLogin/isMember");//判断车主是不是会员
    public static final String GET_XICHE_STATUS = appendUrl("api/workorder/washCar/updateStatus");//修改洗车订单状态
    /**
     * Produces the same address as CREATE_PAY_ORDER.
     */
    public static final String GET_PENQI_PAY = appendUrl("api/pay/payRecord/createPayRecord");
    public static final String GET_BAOYANG_NUM = appendUrl("api/workorder/OrderRegularMaintain/getRegularMaintainNumber");
    public static final String GET_IS_MAINTAIN = appendUrl("/api/workorder/OrderRegularMaintain/isMaintain");




    /**
     * Used only by the static field initializers above. It reads Http_Url at the moment each field
     * is set, which is why the base must already be assigned.
     */
    private static String appendUrl(String url) {
        return Http_Url + url;
    }

    /**
     * Same pattern as appendUrl, using the H5 base. Nothing is inserted between base and path, so
     * the result depends on the slashes each side already has.
     */
    private static String appendUrlByH5(String url) {
        return Http_Url_H5 + url;
    }

    /**
     * The setting "app.server" (a system property, e.g. http://127.0.0.1:18080/) points every
     * base URL at that server, under the given sub path; without it the URL stays as given.
     */
    public static String local(String url, String sub) {
        // Read during class initialization for each base address. Setting the property afterwards
        // has no effect on the constants already built.
        String server = System.getProperty("app.server");
        return server == null ? url : server + sub;
    }

}
