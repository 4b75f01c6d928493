/*
 * Prints a Chinese description of an integer HTTP status code to standard output. The public
 * HttpCode method forwards its arguments to the private Code method. Code's switch holds one case
 * per listed code from 100 to 505 and prints that case's text with System.out.println. Nothing is
 * returned and no state is kept between calls, so the console line is the only effect, and listed
 * and unlisted codes alike are handled without throwing.
 */
package com.fenmerex.migratorybirds.http.utils;

import android.content.Context;

/**
 * Only static members are declared, so callers use the class without creating an instance.
 */
public class HttpCode {

    /**
     * Although it shares the class name, the void return type makes this a static method, not a
     * constructor; it is called as HttpCode.HttpCode(context, code).
     */
    public static void HttpCode(Context mContext, int nCode){
           Code(mContext,nCode);
    }

    /**
     * Each call prints exactly one line, because every case, including default, ends in break.
     */
    private static  void  Code(Context mContext, int nCode){

        // The switch matches exact integers, so a nearby value such as 199 or 299 is not grouped
        // with its range and falls to default.
        switch (nCode) {


            // 100-199用于指定客户端应相应的某些动作。
            case 100 :
                //请求者应当继续提出请求
                System.out.println("请求者应当继续提出请求");
                // Without this break, control would fall into case 101 and print a second message.
                break;

            case 101 :
                //切换协议
                System.out.println("切换协议");
                // The 1xx group has only 100 and 101; 102 and 103 go to default.
                break;

            //2xx (成功)表示成功处理了请求的状态代码。
            case 200 :
                //服务器已成功处理了请求
                System.out.println("服务器已成功处理了请求");
                // A 200 result is printed like every other code; nothing here treats success
                // differently from errors.
                break;

            case 201 :
                //请求成功并且服务器创建了新的资源
                System.out.println("请求成功并且服务器创建了新的资源");
                break;

            case 202 :
                //服务器已接受请求，但尚未处理
                System.out.println("服务器已接受请求，但尚未处理");
                break;

            case 203 :
                //服务器已成功处理了请求，但返回的信息可能来自另一来源
                System.out.println("服务器已成功处理了请求，但返回的信息可能来自另一来源");
                break;

            case 204 :
                //服务器成功处理了请求，但没有返回任何内容
                System.out.println("服务器成功处理了请求，但没有返回任何内容");
                break;

            case 205 :
                //服务器成功处理了请求，但没有返回任何内容
                System.out.println("服务器成功处理了请求，但没有返回任何内容");
                break;

            case 206 :
                //服务器成功处理了部分 GET 请求
                System.out.println("服务器成功处理了部分 GET 请求");
                break;

            //3xx （重定向）表示要完成请求，需要进一步操作。
            case 300 :
                //针对请求，服务器可执行多种操作
                System.out.println("针对请求，服务器可执行多种操作");
                break;

            case 301 :
                //请求的网页已永久移动到新位置
                System.out.println("请求的网页已永久移动到新位置");
                break;

            case 302 :
                //服务器目前从不同位置的网页响应请求，但请求者应继续使用原有位置来进行以后的请求
                System.out.println("服务器目前从不同位置的网页响应请求，但请求者应继续使用原有位置来进行以后的请求");
                break;

            case 303 :
                //请求者应当对不同的位置使用单独的 GET 请求来检索响应时，服务器返回此代码
                System.out.println("请求者应当对不同的位置使用单独的 GET 请求来检索响应时，服务器返回此代码");
                break;

            case 304 :
                //自从上次请求后，请求的网页未修改过
                System.out.println("自从上次请求后，请求的网页未修改过");
                break;

            case 305 :
                //请求者只能使用代理访问请求的网页
                System.out.println("请求者只能使用代理访问请求的网页");
                // There is no case for 306, so that code reaches default and prints the
                // unknown-error text followed by 306.
                break;

             //307 --  服务器目前从不同位置的网页响应请求，但请求者应继续使用原有位置来进行以后的请求
            case 307 :
                //服务器目前从不同位置的网页响应请求，但请求者应继续使用原有位置来进行以后的请求
                System.out.println("服务器目前从不同位置的网页响应请求，但请求者应继续使用原有位置来进行以后的请求");
                break;

             // 4xx（请求错误）这些状态代码表示请求可能出错，妨碍了服务器的处理。
             case 400 :
                 //服务器不理解请求的语法
                 System.out.println("服务器不理解请求的语法");
                 break;

             case 401 :
                 //请求要求身份验证
                 System.out.println("请求要求身份验证");
                 break;

             // 402 has no case between 401 and 403, so it is handled by default.
             case 403 :
                 //服务器拒绝请求
                 System.out.println("服务器拒绝请求");
                 break;

            case 404 :
                //服务器找不到请求的网页
                System.out.println("服务器找不到请求的网页");
                break;

            case 405 :
                //禁用请求中指定的方法
                System.out.println("禁用请求中指定的方法");
                break;

            case 406 :
                //无法使用请求的内容特性响应请求的网页
                System.out.println("无法使用请求的内容特性响应请求的网页");
                break;

            case 407 :
                //请求者应当授权使用代理
                System.out.println("请求者应当授权使用代理");
                break;

            case 408 :
                //服务器等候请求时发生超时
                System.out.println("服务器等候请求时发生超时");
                break;

            case 409 :
                //服务器在完成请求时发生冲突
                System.out.println("服务器在完成请求时发生冲突");
                break;

            case 410 :
                //如果请求的资源已永久删除，服务器就会返回此响应
                System.out.println("如果请求的资源已永久删除，服务器就会返回此响应");
                break;

            case 411 :
                //服务器不接受不含有效内容长度标头字段的请求
                System.out.println("服务器不接受不含有效内容长度标头字段的请求");
                break;

            case 412 :
                //服务器未满足请求者在请求中设置的其中一个前提条件
                System.out.println("服务器未满足请求者在请求中设置的其中一个前提条件");
                break;

            case 413 :
                //服务器无法处理请求，因为请求实体过大，超出服务器的处理能力
                System.out.println("服务器无法处理请求，因为请求实体过大，超出服务器的处理能力");
                break;

            case 414 :
                //请求的 URI（通常为网址）过长，服务器无法处理
                System.out.println("请求的 URI（通常为网址）过长，服务器无法处理");
                break;

            case 415 :
                //请求的格式不受请求页面的支持
                System.out.println("请求的格式不受请求页面的支持");
                break;

            case 416 :
                //如果页面无法提供请求的范围，则服务器会返回此状态代码
                System.out.println("如果页面无法提供请求的范围，则服务器会返回此状态代码");
                break;

            case 417 :
                //服务器未满足”期望”请求标头字段的要求
                System.out.println("服务器未满足”期望”请求标头字段的要求");
                // 417 is the last 4xx case; 418 and above in this range print the unknown-error
                // text.
                break;

            //5xx（服务器错误）这些状态代码表示服务器在尝试处理请求时发生内部错误。
            case 500 :
                //服务器遇到错误，无法完成请求
                System.out.println("服务器遇到错误，无法完成请求");
                break;

            case 501 :
                //服务器不具备完成请求的功能。
                System.out.println("服务器不具备完成请求的功能");
                break;

            case 502 :
                //服务器作为网关或代理
                System.out.println("服务器作为网关或代理");
                break;

            case 503 :
                //服务器目前无法使用（由于超载或停机维护）
                System.out.println("服务器目前无法使用（由于超载或停机维护）");
                break;

            case 504 :
                //服务器作为网关或代理，但是没有及时从上游服务器收到请求
                System.out.println("服务器作为网关或代理，但是没有及时从上游服务器收到请求");
                break;

            // 505 is the last listed code; 506 and any larger value, like zero and negatives,
            // reach default.
            case 505 :
                //服务器不支持请求中所用的 HTTP 协议版本
                System.out.println("服务器不支持请求中所用的 HTTP 协议版本");
                break;

            default:
                // String concatenation appends the decimal number directly after the text, so 418
                // prints the unknown-error text immediately followed by 418 with no separator.
                System.out.println("未知错误"+nCode);
                break;
        }
    }

}
