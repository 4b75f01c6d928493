package com.fenmerex.migratorybirds.android.bean;

/**
 * 车辆列表请求的返回；调用方只解析不读取字段。
 */
public class CarListTwoBean {

}
