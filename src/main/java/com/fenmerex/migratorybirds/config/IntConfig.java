package com.fenmerex.migratorybirds.config;

/**
 * Request and event codes are plain ints, so REFRESH, CAR_TYPE and PAY_MEMBER all equal 1; only
 * compare codes that come from the same channel.
 */
public class IntConfig {

    //通用参数
    public static final int REFRESH = 1;//刷新
    public static final int LOADING = 2 ;//加载更多

    //产品类型
    public static final int PAY_MEMBER = 1;//新用户开通会员

    //上传图片
    public static final int UPLOAD_IMAGE = 4;//上传图片

    //创建物流 需要操作astivity
    public static final int CREATE_WX = 8208;//创建物流 需要操作astivity
    public static final int CREATE_BY = 8209;//创建物流 需要操作astivity
    public static final int CREATE_JY = 8210;//创建物流 需要操作astivity
    public static final int CREATE_JC = 8211;//创建物流 需要操作astivity
    /**
     * 8212 is taken by FINISH_JOIN_SUCCESS, so new codes in this range must skip it.
     */
    public static final int CREATE_PTBY = 8213;//创建物流 需要操作astivity
    public static final int FINISH_JOIN_SUCCESS = 8212;//注册成功

    //洗车维保单
    public static final int XICHE_ORDER = 8224 ;//创建订单
    public static final int PENQI_ORDER = 8225 ;//创建订单

    public static final int XICHE_MAINTAIN = 12289;//洗车维保
    public static final int PENQI_MAINTAIN = 12290;//喷漆维保

    public static final int CAR_TYPE = 1;//汽车类型 1 私家车 2 非营利性  3 营利性 4 营转非 5 旅转非

    public static final int CAR_NATURE = 2;
    public static final int CAR_CITY = 3;
    public static final int CAR_TYPE_SUV = 5;//汽车 5 SUV

    public static final int NEW_MESSAGE = 8201;
    public static final int ADD_CAR_CLOSE = 8193;

    public static final int FINISH_MAINTAIN = 8195;//维保页面结束
    /**
     * Same value as FINISH_MAINTAIN, so a handler for one also fires for the other.
     */
    public static final int FINISH_CHECK_CAR = 8195;//验车页面结束
    public static final int LOGIN_SUCCESS = 8194;//登录成功 刷新车辆信息
    public static final int CHANGE_PASSWORD = 8199;//修改密码

    public static final int GO_TOW_TAB = 8200;//提交支付结果失败时 显示重新支付按钮，切换主界面到唯一的车在任务列表，并清除广播时间bundle

    public static final int PAY_SUCCESS = 8196;//支付成功
    public static final int PAY_FAILED = 8197;//支付失败

    public static final int SET_CITY = 8198;//选择城市界面传递信息到我的界面设置城市和城市id

}
