/*
 * Holds shared string constants: keys for intent extras and stored preferences (the SP_ names),
 * fixed code values for product type and order way, display text such as the currency prefix, and
 * WeChat parameters. Values are written and read back under these keys, so renaming a key's string
 * no longer finds data saved under the old one.
 */
package com.fenmerex.migratorybirds.config;

public class StringConfig {

    public static final String IMAGE_URL = "imageUrl";//图片地址

    /**
     * Product type codes are kept as strings, not ints, so they are compared and sent as text.
     */
    public static final String PRODUCT_TYPE_MAINTAIN = "1";//正常维保
    public static final String PRODUCT_TYPE_MAINTAINED = "2";//事故维保

    //公司id
    public static final String FACTORY_ID = "FACTORY_ID";//公司id

    //维保或者验车
    public static final String MAINTAIN_TYPE = "maintainType";//维保或者验车

    //选择日期
    public static final String SELECTED_DATE = "selected_date";//选择日期

    //我的电话
    public static final String MY_PHONE = "my_phone";//我的电话
    public static final String CAR_NUM = "carNum";//车牌
    public static final String CAR_ID = "car_id";//车id
    public static final String REMARKS = "remarks";//备注
    /**
     * The trailing space is part of the prefix, so RMB + "10" displays as "¥ 10".
     */
    public static final String RMB = "¥ ";//人民币符号
    /**
     * Order way codes run the other way from their declaration order: the in-store value is "2"
     * and the visit value is "1".
     */
    public static final String ORDER_WAY_SHOP_IN = "2";//门店
    public static final String ORDER_WAY_VISIT_OUT = "1";//上门
    public static final String CUSTOM_SERVICE_PHONE = "123456";//客服电话


    public static final String SP_USER_NAME = "userName";//账号

    /**
     * SP_INVITATION_COCE and SP_BIND_CODE carry the same trailing comment but store under
     * different keys, so they never share a value.
     */
    public static final String SP_INVITATION_COCE = "invitationCode";//邀请码

    public static final String SP_BIND_CODE = "bindCode";//邀请码

    public static final String SP_PWD = "password";//密码

    public static final String SP_PHONE = "phone";//电话

    public static final String SP_LOGIN_STATE = "loginState";//登录状态

    public static final String SP_CHECK_TYPE = "checkType";//验车类型

    public static final String SP_TYPE_99 = "type99";//车辆类型

    public static final String SP_ISFIRST = "isFirst";//销售第一次打开

    public static final String SP_ISFIRST_CHECK = "isFirstCheck";//销售第一次打开验车界面

    public static final String SP_YOUHUI_Down = "youhuiDown";//优惠列表是否下载成功

    public static final String SP_YOUHUI_REGISTER = "youhuiRegister";//注册信息

    public static final String WeiXinAppID = "YOUR_WECHAT_APP_ID";//微信参数
    public static final String WeiXinAppSecret = "YOUR_WECHAT_APP_SECRET";//微信参数
    public static final String WeiXinSHH = "YOUR_WECHAT_MCH_ID";//微信参数

    public static final String SP_USER_PHONE = "userphone";
    public static final String SP_USER_LEVEL = "userLevel";

    public static final String SP_LATITUDE = "latitude";
    public static final String SP_LONGITUDE = "longitude";
    public static final String SP_CITY = "city";
    public static final String SP_CITY_ID = "cityId";
    public static final String SP_INFOID = "infoId";
    public static final String SP_ADDRESS = "address";
    public static final String SP_ACCOUNT = "account";
    public static final String SP_ISMEMBER = "ismember";
    public static final String SP_USER_ID = "userId";
    public static final String SP_USER_HEAD = "userHead";
    public static final String SPLIT_MARK = ",";//逗号
    public static final String SP_USER_TEL = "userTel";

}
