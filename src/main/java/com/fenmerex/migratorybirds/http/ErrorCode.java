/*
 * Turns a server result code string into a Chinese message for the user, using one static switch
 * with no state. Codes missing from the switch get the generic failure text, and a null code
 * throws NullPointerException, because a switch on a String calls hashCode on it. Different codes
 * can share a message: 10106 and 40004 both give the account-exists text, and 60003 and 20004 both
 * give the city mileage-limit text.
 */
package com.fenmerex.migratorybirds.http;

/**
 * 根据状态码返回自定义的错误提示
 */
public class ErrorCode {
    public static String getErrorMsg(String code) {
        // The fallback for codes with no case below. For example, "99999" matches nothing and
        // returns "失败", the same text that "10002" returns.
        String errorMsg = "失败";
        // Cases are compared by exact string equality, so " 10001" or "010001" fall through to the
        // default.
        switch (code) {
            // The success code also maps to a message, so a caller can pass any code here without
            // checking for success first.
            case "10001":
                errorMsg = "成功";
                break;
            case "10002":
                errorMsg = "失败";
                break;
            case "10003":
                errorMsg = "系统异常";
                break;
            case "10004":
                errorMsg = "参数错误";
                break;
            case "10006":
                errorMsg = "验证码已超时";
                break;
            case "10106":
                errorMsg = "帐号已存在";
                break;
            case "41001":
                errorMsg = "无效的邀请码";
                break;
            case "41002":
                errorMsg = "无效的身份";
                break;
            case "41003":
                errorMsg = "联系电话已占用";
                break;
            case "41004":
                errorMsg = "用户不存在";
                break;
            case "40001":
                errorMsg = "密码错误";
                break;
            case "40002":
                errorMsg = "账号不存在";
                break;
            case "40003":
                errorMsg = "验证码错误";
                break;
            case "42004":
                errorMsg = "手机号错误";
                break;
            case "40004":
                errorMsg = "帐号已存在";
                break;
            case "40007":
                errorMsg = "没有保养次数";
                break;
            case "42001":
                errorMsg = "业务限流（同一个手机号码发送短信验证码，支持1条/分钟，5条/小时 ，累计10条/天）";
                break;
            case "44001":
                errorMsg = "获取服务中心失败";
                break;
            case "44002":
                errorMsg = "获取检测员失败";
                break;
            case "44003":
                errorMsg = "等待确认验车单";
                break;
            case "44004":
                errorMsg = "车辆已存在";
                break;
            case "40008":
                errorMsg = "账号被锁定";
                break;
            case "41005":
                errorMsg = "不能绑定自己的邀请码";
                break;
            case "44010":
                errorMsg = "当前只开通国产车服务，进口车辆开通日期敬请期待!";
                break;
            case "60003":
                errorMsg = "超过本城市限定最大公里数";
                break;
            case "60004":
                errorMsg = "注册日期不能为空";
                break;
            case "60002":
                errorMsg = "城市不能为空";
                break;

            // Cases need no numeric order; only the exact string matters, so a new code can go
            // anywhere as long as it is not already a case label.
            case "50006":
                errorMsg = "未找到顾问";
                break;
            case "50005":
                errorMsg = "未找到服务中心";
                break;
            case "50007":
                errorMsg = "城市暂未开通";
                break;
            case "20004":
                errorMsg = "超过本城市限定最大公里数";
                break;
            case "42005":
                errorMsg = "手机号已经注册过";
                break;
            case "42006":
                errorMsg = "IP限流（同一个ip，只能注册5个账号）";
                break;
            case "42002":
                errorMsg = "验证码发送超时，请联系客服";
                break;
            case "41008":
                errorMsg = "已经绑定此邀请码";
                break;
            case "41000":
                errorMsg = "该车辆已下单无法删除";
                break;
            case "60005":
                errorMsg = "您所在城市暂未开通此服务";
                break;
            case "50004":
                errorMsg = "您还不是会员,无法享受会员服务";
                break;
        }
        return errorMsg;
    }
}
