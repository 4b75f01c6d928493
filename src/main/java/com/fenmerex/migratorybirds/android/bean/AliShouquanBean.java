package com.fenmerex.migratorybirds.android.bean;

/**
 * 支付宝授权信息请求的返回；调用方只解析不读取字段。
 */
public class AliShouquanBean {

}
