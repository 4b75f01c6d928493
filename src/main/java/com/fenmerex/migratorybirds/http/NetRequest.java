/*
 * Wraps each server endpoint the app calls in one method that turns its Java arguments into body
 * fields, sends them, and hands the outcome to the caller's HttpGetPostCommonCallback. Every
 * method takes the same path: build an xUtils RequestParams from a URL constant in Constants, add
 * name/value pairs (ints become decimal text), create a new HttpRequest with the stored Context,
 * and call HttpPOST, HttpGET or UploadFile on it. The Context given to the constructor is the only
 * state the methods share. No method returns a value, so results reach callers only through the
 * callback, and no method here depends on another having been called first.
 */
package com.fenmerex.migratorybirds.http;

import android.content.Context;

import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;

import java.io.File;

import org.xutils.http.RequestParams;

/**
 * Apart from the Context, an instance holds nothing, so one instance can serve any number of
 * calls; each call builds its own RequestParams and HttpRequest, and nothing from one request
 * carries into the next.
 */
public class NetRequest {
    /**
     * Set once by the constructor and handed to every HttpRequest this class creates; it is never
     * reassigned or checked for null here, so a null Context is passed on to HttpRequest as is.
     */
    private  Context mContext;
    public NetRequest(Context context) {
        // Only stores the Context; no request is sent until one of the methods below runs.
        mContext = context;
    }

    //用户登录
    public void login(String account, String password, HttpGetPostCommonCallback callback){
        // Sends the credentials as POST body fields with a fixed type of "1"; the same constant is
        // also hard-coded in change_password and register, so changing it in one place leaves the
        // other two unchanged.
        RequestParams params = new RequestParams(Constants.LOGIN);
        params.addBodyParameter("account",account);
        params.addBodyParameter("password",password);
        params.addBodyParameter("type", "1");
        // A fresh HttpRequest is built for each call with the shared Context, and HttpPOST
        // receives the finished params, so every field must be added before this step in each
        // method.
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //修改密码
    public void change_password(String account, String password, String code, HttpGetPostCommonCallback callback){
        // Adds the code field on top of the login fields; the account string, not a uid,
        // identifies the user here, unlike setPwd, which sends uid and verification_code.
        RequestParams params = new RequestParams(Constants.CHANGE_PASSWORD);
        params.addBodyParameter("account",account);
        params.addBodyParameter("password",password);
        params.addBodyParameter("code",code);
        params.addBodyParameter("type","1");
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //发送验证码
    public void sendCode(String phoneNum,int modelType,HttpGetPostCommonCallback callback){
        // modelType is an int converted to its decimal text, so 2 is sent as "2"; this method does
        // not restrict which values are allowed.
        RequestParams params = new RequestParams(Constants.SEND_CODE);
        params.addBodyParameter("phoneNum",phoneNum);
        params.addBodyParameter("modelType",String.valueOf(modelType));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    /**
     * Posts only the uid; like every method here it returns nothing, and the server's reply
     * arrives through the callback.
     */
    public void getCaptcha(String uid, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.YANZHENGMA);
        params.addBodyParameter("uid", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);

    }

    /**
     * All four values are passed through as strings with no checks, so money is sent exactly as
     * the caller formatted it; for example "10.50" stays "10.50". The recipient is identified by
     * phone number and the sender by uid.
     */
    public void giveJF(String uid, String oppositePhone, String money, String captcha, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.ZHENGSONGJIFEN);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("oppposite_phone", oppositePhone);
        params.addBodyParameter("money", money);
        params.addBodyParameter("captcha", captcha);
        new HttpRequest(mContext).HttpPOST(params, callback);

    }

    /**
     * Single-field request keyed by uid; getCurrentJF posts the same single uid field, but to the
     * GET_Current_jifen endpoint.
     */
    public void getYUE(String uid, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.JIFENYUE);
        params.addBodyParameter("uid", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);

    }


    //验证验证码是否正确
    public void validateCode(String phoneNum,String verificationCode,HttpGetPostCommonCallback callback){
        // Sends the phone number and the entered code as two body fields; nothing in this method
        // ties the request to an earlier sendCode call.
        RequestParams params = new RequestParams(Constants.VALIDATE_CODE);
        params.addBodyParameter("phoneNum",phoneNum);
        params.addBodyParameter("verificationCode",verificationCode);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //用户注册
    public void register(String phone,String password,String invitationCode,String verificationCode,HttpGetPostCommonCallback callback){
        // The four arguments are sent under keys with the same names, plus the fixed type "1"
        // shared with login and change_password; invitationCode is added even when it is an empty
        // string, because no argument is checked here.
        RequestParams params = new RequestParams(Constants.REGISTER);
        params.addBodyParameter("phone",phone);
        params.addBodyParameter("password",password);
        params.addBodyParameter("invitationCode",invitationCode);
        params.addBodyParameter("verificationCode",verificationCode);
        params.addBodyParameter("type","1");
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //上传图片
    public void uploadImage(String filePath,HttpGetPostCommonCallback callback){
        // Unlike the text methods, the body holds a java.io.File under the key files, and the
        // request goes through UploadFile rather than HttpPOST. new File does not check that the
        // path exists, so a bad path shows up only when the upload runs. A null path throws
        // NullPointerException here, before any request is made.
        RequestParams params = new RequestParams(Constants.UPLOADIMG);
        params.addBodyParameter("files", new File(filePath));
        new HttpRequest(mContext).UploadFile(params, callback);
    }

    //上传行驶证
    public void uploadDrivingCard(String filePath,HttpGetPostCommonCallback callback){
        // Identical to uploadImage except for the DRIVING_LICENSE URL; both use the files key, so
        // a change to that key has to be repeated in every upload method, uploadVideo included.
        RequestParams params = new RequestParams(Constants.DRIVING_LICENSE);
        params.addBodyParameter("files", new File(filePath));
        new HttpRequest(mContext).UploadFile(params, callback);
    }

    //解析vin码
    public void uploadVid(String vin,HttpGetPostCommonCallback callback){
        // No file is involved: the VIN string goes as a normal body field through HttpPOST.
        RequestParams params = new RequestParams(Constants.VIN);
        params.addBodyParameter("vin",vin);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //更改用户信息
    public void upDateUserInfo(String userId,int type,String name,String head,String phone,String cityId,HttpGetPostCommonCallback callback){
        // All four value fields are added on every call, whatever type is, so the type number is
        // the only part of the body that differs between kinds of update. For example, a city
        // change and a name change send the same six keys and differ only in type "4" versus "1".
        RequestParams params = new RequestParams(Constants.UPDATE_USER_INFO);
        params.addBodyParameter("userId",userId);
        params.addBodyParameter("type",String.valueOf(type));//1:姓名，2:头像，3:手机号码,4:城市
        params.addBodyParameter("name",name);
        params.addBodyParameter("head",head);
        params.addBodyParameter("phone",phone);
        params.addBodyParameter("cityId",cityId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //绑定邀请码
    public void bindCode(String userId,String code,HttpGetPostCommonCallback callback){
        // Posts userId and code as given; an empty code is sent unchanged, because nothing here
        // validates it.
        RequestParams params = new RequestParams(Constants.BIND_CODE);
        params.addBodyParameter("userId",userId);
        params.addBodyParameter("code",code);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //添加车辆信息
    public void createCarInfo(String shape, String userId, String cityId,String startKm, String outTradeNo,
                               String codes, String models, String vin, String pangTire, String holding,
                               String propertyCode, String carHurtLcationsJson, String begin, String current,
                               String carInfoType, String carInfoOwner, String carInfoHolding, String carInfoRegisterTime, String carInfoNumber,
                               HttpGetPostCommonCallback callback){
        // Arguments map to keys by position, not by name. For example, the fifth argument,
        // outTradeNo, is sent as carImg; codes goes as carNum, begin as motorNum, and
        // carInfoNumber as carInfoImg. When adding or reordering parameters, follow the key each
        // line writes, since the Java names do not match the fields the server receives.
        RequestParams params = new RequestParams(Constants.CREATA_CARINFO);
        params.addBodyParameter("carShapetype",shape);//车型
        params.addBodyParameter("userId",userId);//用户ID
        params.addBodyParameter("cityId",cityId);//城市ID
        params.addBodyParameter("maxKm",startKm);//历史最大公里数
        params.addBodyParameter("carImg",outTradeNo);//车辆拍照
        params.addBodyParameter("carNum",codes);//车牌号
        params.addBodyParameter("brand",models);//品牌
        params.addBodyParameter("vin",vin);//vin码
        params.addBodyParameter("type",pangTire);//型号
        params.addBodyParameter("owner",holding);//车主
        params.addBodyParameter("property",propertyCode);//使用性质
        // area takes carHurtLcationsJson as a string the caller has already built; no JSON
        // encoding happens in this method.
        params.addBodyParameter("area",carHurtLcationsJson);//行驶区域
        params.addBodyParameter("motorNum",begin);//发动机号
        params.addBodyParameter("registerTime",current);//注册日期
        params.addBodyParameter("cardTime",carInfoType);//检验日期
        params.addBodyParameter("carPrice",carInfoOwner);//车辆价格
        // ocrJson and vinJson are also forwarded as ready-made strings, with no parsing or
        // checking here.
        params.addBodyParameter("ocrJson",carInfoHolding);//ocr识别结果
        params.addBodyParameter("vinJson",carInfoRegisterTime);//vin识别结果
        params.addBodyParameter("carInfoImg",carInfoNumber);//行驶证照片
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //根据用户ID查询车辆列表
    public void selectedCarListbyUserId(String userId,int selectType,HttpGetPostCommonCallback callback){
        // Same keys as getCarList (userId, and selectType as decimal text) but a different
        // endpoint constant, so the two methods are interchangeable only if both constants hold
        // the same URL.
        RequestParams params = new RequestParams(Constants.SELECT_CARLIST_BY_USER_ID);
        params.addBodyParameter("userId",userId);
        params.addBodyParameter("selectType",String.valueOf(selectType));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //保养类型
    public void maintainType(String cityId,HttpGetPostCommonCallback callback){
        // The cityId argument is sent under the key type, not cityId, so the value must be
        // whatever the type field expects, whatever the parameter is called.
        RequestParams params = new RequestParams(Constants.MAINTAIN_TYPE);
        params.addBodyParameter("type",cityId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //任意保养类型
    public void normalmaintainType(String carId,HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_MAINTAIN_LIST);
        // The carId argument is posted as carInfoId, the same key that deleteCarInfo and
        // updateCarInfo use.
        params.addBodyParameter("carInfoId",carId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取首页滚动栏列表
    public void getBannerList(String cid,String userId,HttpGetPostCommonCallback callback){
        // Sends the category id and the user together with a fixed number of "1"; getBannerNOList
        // hits the same GET_BANNER_LIST URL with the same fixed number but leaves out userId.
        RequestParams params = new RequestParams(Constants.GET_BANNER_LIST);
        params.addBodyParameter("cid",cid);
        params.addBodyParameter("userId",userId);
        params.addBodyParameter("number", "1");
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //获取首页滚动栏列表
    public void getBannerNOList(String cid,HttpGetPostCommonCallback callback){
        // The only difference from getBannerList is that no userId field is added; keep the two in
        // step if cid or number ever change.
        RequestParams params = new RequestParams(Constants.GET_BANNER_LIST);
        params.addBodyParameter("cid",cid);
        params.addBodyParameter("number", "1");
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取首页公告列表
    public void getNoticeList(HttpGetPostCommonCallback callback){
        // Posts with no body fields at all, so the URL alone selects the result; getTime,
        // getRandomNum, getCheckType, getInviteCodeState and getBuyerDate follow the same pattern.
        RequestParams params = new RequestParams(Constants.NOTICE_LIST);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //获取首页动态列表
    public void getNewList(int page, int limit, HttpGetPostCommonCallback callback){
        // page and limit are ints converted to text, so page 2 with limit 10 is sent as "2" and
        // "10"; no bounds are checked, so zero or negative values are sent as they are.
        RequestParams params = new RequestParams(Constants.NEW_LIST);
        params.addBodyParameter("page",String.valueOf(page));
        params.addBodyParameter("limit",String.valueOf(limit));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取维修列表
    public void getRepairList(String uid,int page, int limit, HttpGetPostCommonCallback callback){
        // Paged in the same way as getNewList, with the owner id under repairUid; getMaintainList,
        // getRescueList and getSafetyList repeat this shape with their own uid key names.
        RequestParams params = new RequestParams(Constants.REPAIR_LIST);
        params.addBodyParameter("repairUid",uid);
        params.addBodyParameter("page",String.valueOf(page));
        params.addBodyParameter("limit",String.valueOf(limit));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取保养列表
    public void getMaintainList(String uid,int page, int limit, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.MAINTAIN_LIST);
        params.addBodyParameter("maintainUid",uid);
        params.addBodyParameter("page",String.valueOf(page));
        params.addBodyParameter("limit",String.valueOf(limit));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取任意保养列表
    public void getNormalMaintainList(String uid, HttpGetPostCommonCallback callback){
        // The only GET in this class: the uid is appended directly to the URL constant instead of
        // being added as a field, and no separator is inserted, so the constant must already end
        // where the id belongs. Java string concatenation turns a null uid into the text "null" in
        // the URL.
        RequestParams params = new RequestParams(Constants.MAINTAIN_NORMAL_LIST+uid);
        new HttpRequest(mContext).HttpGET(params, callback);
    }

    //获取救援列表
    public void getRescueList(String uid,int page, int limit, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.RESCUE_LIST);
        params.addBodyParameter("rescueUid",uid);
        params.addBodyParameter("page",String.valueOf(page));
        params.addBodyParameter("limit",String.valueOf(limit));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //获取车检列表
    public void getSafetyList(String uid,int page, int limit, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.SAFETY_LIST);
        params.addBodyParameter("rafetyCheckUid",uid);
        params.addBodyParameter("page",String.valueOf(page));
        params.addBodyParameter("limit",String.valueOf(limit));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //车辆列表
    public void getCarList(String uid,int selecttype, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.CAR_LIST);
        params.addBodyParameter("userId",uid);
        params.addBodyParameter("selectType",String.valueOf(selecttype));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取当前时间
    public void getTime(HttpGetPostCommonCallback callback){
        // Asks the server for the time through a POST with no body; the device clock is not read
        // here.
        RequestParams params = new RequestParams(Constants.getTime);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //车检
    public void createSafetyCheck(String uid, String carId,String carBrandIds, String repairId, String  operateId,String lat,String lng,String carStyleIds,String bespeakMakeTime,int bespeakWay, HttpGetPostCommonCallback callback){
        // The single uid fills both safetyCheckUid and createUid, so the creator is always the
        // same user; createRepairOrder and createRescueOrder take the creator as a separate
        // argument instead. bespeakWay is an int, sent as its decimal text.
        RequestParams params = new RequestParams(Constants.CREATE_SAFETY_CHECK);
        params.addBodyParameter("safetyCheckUid",uid);
        params.addBodyParameter("createUid",uid);
        params.addBodyParameter("safetyCheckCarId",carId);
        params.addBodyParameter("carCode",carBrandIds);
        params.addBodyParameter("safetyCheckRepairId",repairId);
        params.addBodyParameter("safetyOperateId",operateId);
        params.addBodyParameter("lat",lat);
        params.addBodyParameter("lng",lng);
        params.addBodyParameter("typeIds",carStyleIds);
        params.addBodyParameter("bespeakMakeTime",bespeakMakeTime);
        params.addBodyParameter("bespeakWay",String.valueOf(bespeakWay));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //保养
    public void createMaintain(String uid,String carId,String carBrandIds, String repairId, String  operateId,String lat,String lng,String carStyleIds,String bespeakMakeTime,int bespeakWay, HttpGetPostCommonCallback callback){
        // Takes the same arguments in the same order as createSafetyCheck, but uses
        // maintain-prefixed keys and a different URL; in both, carBrandIds is sent as carCode and
        // carStyleIds as typeIds, so keep the two methods in step when changing either.
        RequestParams params = new RequestParams(Constants.CREATE_MAINTAIN);
        params.addBodyParameter("maintainUid",uid);
        params.addBodyParameter("createUid",uid);
        params.addBodyParameter("maintainCarId",carId);
        params.addBodyParameter("carCode",carBrandIds);
        params.addBodyParameter("maintainRepairId",repairId);
        params.addBodyParameter("maintainOperateId",operateId);
        params.addBodyParameter("lat",lat);
        params.addBodyParameter("lng",lng);
        params.addBodyParameter("typeIds",carStyleIds);
        params.addBodyParameter("bespeakMakeTime",bespeakMakeTime);
        params.addBodyParameter("bespeakWay",String.valueOf(bespeakWay));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //任意保养
    public void createNormalMaintain(String maintainUid,String maintainCarId, String maintainRepairId,String bespeakMakeTime,String maintainVoucher, HttpGetPostCommonCallback callback){
        // maintainVoucher is sent as infoId; createNormalMaintainV2 builds exactly the same five
        // fields and differs only in its endpoint constant.
        RequestParams params = new RequestParams(Constants.CREATE_NORMAL_MAINTAIN);
        params.addBodyParameter("maintainUid",maintainUid);
        params.addBodyParameter("maintainCarId",maintainCarId);
        params.addBodyParameter("maintainRepairId",maintainRepairId);
        params.addBodyParameter("bespeakMakeTime",bespeakMakeTime);
        params.addBodyParameter("infoId",maintainVoucher);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //任意保养 提交
    public void createNormalMaintainV2(String maintainUid,String maintainCarId, String maintainRepairId,String bespeakMakeTime,String maintainVoucher, HttpGetPostCommonCallback callback){
        // A field-for-field copy of createNormalMaintain, pointed at CREATE_NORMAL_MAINTAIN_V2; a
        // key change made in one must be repeated in the other.
        RequestParams params = new RequestParams(Constants.CREATE_NORMAL_MAINTAIN_V2);
        params.addBodyParameter("maintainUid",maintainUid);
        params.addBodyParameter("maintainCarId",maintainCarId);
        params.addBodyParameter("maintainRepairId",maintainRepairId);
        params.addBodyParameter("bespeakMakeTime",bespeakMakeTime);
        params.addBodyParameter("infoId",maintainVoucher);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //意见反馈
    public void feedBack(String phone, String suggestPath,String suggestContent,String uname,String uid, HttpGetPostCommonCallback callback){
        // suggestPath is sent as plain text under url and suggestContent under content; this call
        // uploads no file.
        RequestParams params = new RequestParams(Constants.FEED_BACK);
        params.addBodyParameter("phone",phone);
        params.addBodyParameter("url",suggestPath);
        params.addBodyParameter("content",suggestContent);
        params.addBodyParameter("uname",uname);
        params.addBodyParameter("uid",uid);
         new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //维修
    public void createRepairOrder(String repairUid,String createUid,String  repairCarId,String carCode,String repairRepairId,String repairOperateId,String repairUrl,String lat,String lng,String repairRemark,String typeIds,String bespeakMakeTime,String bespeakType,String trailer,HttpGetPostCommonCallback callback){
        // Unlike createMaintain, bespeakWay here comes from a String argument (bespeakType) and is
        // sent unchanged, and the creator id is its own argument; repairUrl is text, so no file is
        // sent with this request.
        RequestParams params = new RequestParams(Constants.CREATE_REPAIR_ORDER);
        params.addBodyParameter("repairUid",repairUid);
        params.addBodyParameter("createUid",createUid);
        params.addBodyParameter("repairCarId",repairCarId);
        params.addBodyParameter("carCode",carCode);
        params.addBodyParameter("repairRepairId",repairRepairId);
        params.addBodyParameter("repairOperateId",repairOperateId);
        params.addBodyParameter("repairUrl",repairUrl);
        params.addBodyParameter("lat",lat);
        params.addBodyParameter("lng",lng);
        params.addBodyParameter("repairRemark",repairRemark);
        params.addBodyParameter("typeIds",typeIds);
        params.addBodyParameter("bespeakMakeTime",bespeakMakeTime);//维修时间
        params.addBodyParameter("bespeakWay",bespeakType);
        params.addBodyParameter("trailer",trailer);//是否拖车 0:否，1:是
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //救援
    public void createRescueOrder(String uid,String createUid,String rescueCarId,String carCode,String rescueRepairId,String rescueOperateId,String rescuePhone,
                                  String rescueRemark,String rescueUrl,String lat,String lng,String qxcLat,String qxcLng,String rescueTime,String trailerStatus,
                                  HttpGetPostCommonCallback  callback){
        // Carries two coordinate pairs, lat/lng and qxcLat/qxcLng, each sent as the given strings.
        // rescueTime is sent as bespeakMakeTime and trailerStatus as trailer, the same keys
        // createRepairOrder uses.
        RequestParams params = new RequestParams(Constants.CREATE_RESCUE_ORDER);
        params.addBodyParameter("rescueUid",uid);
        params.addBodyParameter("createUid",createUid);
        params.addBodyParameter("rescueCarId",rescueCarId);
        params.addBodyParameter("carCode",carCode);
        params.addBodyParameter("rescueRepairId",rescueRepairId);
        params.addBodyParameter("rescueOperateId",rescueOperateId);
        params.addBodyParameter("rescuePhone",rescuePhone);
        params.addBodyParameter("rescueRemark",rescueRemark);
        params.addBodyParameter("rescueUrl",rescueUrl);
        params.addBodyParameter("lat",lat);
        params.addBodyParameter("lng",lng);
        params.addBodyParameter("qxcLat",qxcLat);
        params.addBodyParameter("qxcLng",qxcLng);
        params.addBodyParameter("bespeakMakeTime",rescueTime);
        params.addBodyParameter("trailer",trailerStatus);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取第一条消息
    public void getFirstMessage(String userId,HttpGetPostCommonCallback callback){
        // The userId argument is posted as acceptId; getMessage uses the same key and adds a page
        // number.
        RequestParams params = new RequestParams(Constants.GET_FIRST_MESSAGE);
        params.addBodyParameter("acceptId",userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //获取消息列表
    public void getMessage(String userId,int page,HttpGetPostCommonCallback callback){
        // Unlike the other paged lists, no limit field is sent, so the page size is not set by
        // this method.
        RequestParams params = new RequestParams(Constants.MESSAGE_LIST);
        params.addBodyParameter("acceptId",userId);
        params.addBodyParameter("page",String.valueOf(page));
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //创建预检常
    public void createCheckOrder(String carId,String userId,int type,String checkOrderAppointmentDate,String lng,String lat,String rid,HttpGetPostCommonCallback callback){
        // type is sent as way and the appointment date as time, and rid is passed through
        // unchanged. createCheckOrder2 takes the same arguments in the same order but sends them
        // to GET_CAR_CREATE with uid and car_id as the id keys, so one cannot simply be swapped
        // for the other.
        RequestParams params = new RequestParams(Constants.CREATE_CHECK);
        params.addBodyParameter("carId",carId);
        params.addBodyParameter("userId",userId);
        params.addBodyParameter("way",String.valueOf(type));
        params.addBodyParameter("time",checkOrderAppointmentDate);
        params.addBodyParameter("lng",lng);
        params.addBodyParameter("lat",lat);
        params.addBodyParameter("rid",rid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }



    //创建预检常
    public void createCheckOrder2(String carId,String userId,int type,String time,String lng,String lat,String rid,HttpGetPostCommonCallback callback){
        // The id keys here are snake_case (uid, car_id), whereas createCheckOrder uses carId and
        // userId; the other five keys and their values match.
        RequestParams params = new RequestParams(Constants.GET_CAR_CREATE);
            params.addBodyParameter("uid", userId);
            params.addBodyParameter("car_id", carId);
            params.addBodyParameter("way", String.valueOf(type));
            params.addBodyParameter("time", time);
            params.addBodyParameter("lng", lng);
            params.addBodyParameter("lat", lat);
            params.addBodyParameter("rid", rid);
            new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //城市列表
    public void getCityList(int page,HttpGetPostCommonCallback callback){
        // With limit fixed at "99999", one request covers up to that many rows; only page comes
        // from the caller, so page 1 returns the first block of up to 99999 cities.
        RequestParams params = new RequestParams(Constants.CITY_LIST);
        params.addBodyParameter("page",String.valueOf(page));
        params.addBodyParameter("limit","99999");
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //10 订单支付 3高速支付 4年审支付 5保险 6违章查询 7 变更过户 8其他
     //userId 用户ID
     //carId 车辆Id
     //type 类型：10:检常支付，3:高速支付，4:年审支付，5:保险，6:违章查询，7:变更过户,8:其他
     //prepareStartTime 预订支付时间,
    //  prepareInfo 高速费或者保险费 或者变更过户的信息
    //payWay:"1":微信支付，"2":支付宝支付,3:积分支付
    public void createPayOrder(String userId, String carId, int type, String time, String price, int payType,String yhm, HttpGetPostCommonCallback callback){
        // Both ints are sent as decimal text, so type 4 with payType 2 becomes type "4" and payWay
        // "2"; the price argument is sent as prepareInfo, time as prepareStartTime, and yhm as
        // given.
        RequestParams params = new RequestParams(Constants.CREATE_PAY_ORDER);
        params.addBodyParameter("userId",userId);
        params.addBodyParameter("carId",carId);
        params.addBodyParameter("type",String.valueOf(type));
        params.addBodyParameter("prepareStartTime",time);
        params.addBodyParameter("prepareInfo",price);
        params.addBodyParameter("payWay",String.valueOf(payType));
        params.addBodyParameter("yhm",yhm);
        new HttpRequest(mContext).HttpPOST(params, callback);

    }



    //支付积分
    public void openVip(String uid, String car_id, int payType, HttpGetPostCommonCallback callback){
        // Uses the snake_case keys uid, car_id and pay_type, unlike the userId, carId and payWay
        // keys of createPayOrder; payType is an int converted to text.
        RequestParams params = new RequestParams(Constants.CREATE_PAY_JF_ORDER);
        params.addBodyParameter("uid",uid);
        params.addBodyParameter("car_id",car_id);
        params.addBodyParameter("pay_type",String.valueOf(payType));
        new HttpRequest(mContext).HttpPOST(params, callback);

    }

    //生成体验价订单或直接开通
    public void createMember(String userId,String carId,HttpGetPostCommonCallback callback){
        // Sends only carId and userId; what the server returns for them reaches the caller through
        // the callback.
        RequestParams params = new RequestParams(Constants.EXPERIENCE_MEMEBER);
        params.addBodyParameter("carId",carId);
        params.addBodyParameter("userId",userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //创建微信订单
    public void WX_ORDER(String oid, int payType,HttpGetPostCommonCallback callback){
        // Only the order id oid goes into the body; AL_ORDER builds the same single-field body
        // against the AL_ORDER URL.
        RequestParams params = new RequestParams(Constants.WX_ORDER);
        params.addBodyParameter("oid",oid);
        new HttpRequest(mContext).HttpPOST(params, callback);

    }


    //创建支付宝订单
    public void AL_ORDER(String oid, int payType,HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.AL_ORDER);
        params.addBodyParameter("oid",oid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //检查是否是会员
    public void getMemberMoney(String carId,HttpGetPostCommonCallback callback){
        // Looks up by carId alone; getMemberListByCar posts the same single field to a different
        // URL.
        RequestParams params = new RequestParams(Constants.SELECT_MONEY_BY_CAR);
        params.addBodyParameter("carId",carId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //认证信息
    public void getMemberListByCar(String carId,HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.SELECT_MEMBER_LIST_BY_CAR);
        params.addBodyParameter("carId",carId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //投诉
    //orderId 订单ID
    //orderType 订单类型 1维修2救援3保养4救援
    //orderRemark 投诉内容
    //orderUrl 投诉图片地址
    public void complaints(String orderId, String type, String content,String url,HttpGetPostCommonCallback callback){
        // All four values are sent as strings; type is already text here, so callers pass for
        // example "1", not an int.
        RequestParams params = new RequestParams(Constants.COMPLAINTS);
        params.addBodyParameter("orderId",orderId);
        params.addBodyParameter("orderType", type);
        params.addBodyParameter("orderRemark", content);
        params.addBodyParameter("orderUrl", url);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //app 是否此更新
    public void updateApp(HttpGetPostCommonCallback callback){
        // Shares the APP_UPDATE URL with getKty_Value; only the key value differs ("APP_YH" here,
        // "PHONE" there), so that string decides which setting is requested.
        RequestParams params = new RequestParams(Constants.APP_UPDATE);
        params.addBodyParameter("key", "APP_YH");
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //客服电话
    public void getKty_Value(HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.APP_UPDATE);
        params.addBodyParameter("key", "PHONE");
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取工厂列表
    public void getFactoryList( String page, String limit,String longitude, String latitude,String cityName, HttpGetPostCommonCallback callback){
        // Paging values and coordinates arrive as strings and are sent unchanged, so any number
        // formatting is done by the caller; getXICHEList sends the same five fields to
        // GET_XICHE_LIST.
        RequestParams params = new RequestParams(Constants.GET_FACTORY_LIST);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", limit);
        params.addBodyParameter("longitude", longitude);
        params.addBodyParameter("latitude", latitude);
        params.addBodyParameter("cityName", cityName);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取洗车店列表
    public void getXICHEList( String page, String limit,String longitude, String latitude,String cityName, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_XICHE_LIST);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limit", limit);
        params.addBodyParameter("longitude", longitude);
        params.addBodyParameter("latitude", latitude);
        params.addBodyParameter("cityName", cityName);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //判断是否有优惠券
    public void getRandomNum( HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_RANDOM_NUM);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }



    //判断是否有预检常
    public void getCarCheck( String uid, HttpGetPostCommonCallback callback){
        // Posts only uid; the reply comes back through the callback.
        RequestParams params = new RequestParams(Constants.GET_CAR_CHECK);
        params.addBodyParameter("uid", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //修改消息为已读
    public void updateMessage( String infoId, String userId, HttpGetPostCommonCallback callback){
        // Sends infoId and userId as given; neither is checked here.
        RequestParams params = new RequestParams(Constants.UPDATE_MESSAGE_TO_READ);
        params.addBodyParameter("infoId", infoId);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //车检
    public void confirm(String carId, String  checkType,String  updateId,String checkOrderFrontImage,String checkOrderLeftImage,String checkOrderRightImage,String checkOrderBackImage,String checkOrderOilImage,String checkOrderIntImage,String checkOrderKm,String carHurtLcationsJson,String carInfoCityId,String checkOrderCarVideo,HttpGetPostCommonCallback callback){
        // The six photo arguments and the video are strings rather than File objects, so this call
        // uploads no files. Each photo is sent under a short key (front, left, right, back, oil,
        // inside), and carHurtLcationsJson is sent as carInfoImage.
        RequestParams params = new RequestParams(Constants.CONFIRM);
        params.addBodyParameter("carId",carId);
        params.addBodyParameter("checkType",checkType);
        params.addBodyParameter("updateId",updateId);
        params.addBodyParameter("front",checkOrderFrontImage);
        params.addBodyParameter("left",checkOrderLeftImage);
        params.addBodyParameter("right",checkOrderRightImage);
        params.addBodyParameter("back",checkOrderBackImage);
        params.addBodyParameter("oil",checkOrderOilImage);
        params.addBodyParameter("inside",checkOrderIntImage);
        params.addBodyParameter("checkOrderKm",checkOrderKm);
        params.addBodyParameter("carInfoImage",carHurtLcationsJson);
        params.addBodyParameter("carInfoCityId",carInfoCityId);
        params.addBodyParameter("checkOrderCarVideo",checkOrderCarVideo);

        new HttpRequest(mContext).HttpPOST(params, callback);
    }



    //文件上传
    public void uploadVideo(String filePath,HttpGetPostCommonCallback callback){
        // Same File body under the key files as uploadImage, sent through UploadFile to
        // UPLOAD_VIDEO; a null path likewise throws before any request is made.
        RequestParams params = new RequestParams(Constants.UPLOAD_VIDEO);
        params.addBodyParameter("files", new File(filePath));
        new HttpRequest(mContext).UploadFile(params, callback);

    }


    //优惠卷
    public void getCodeHistory( String userId, HttpGetPostCommonCallback callback){
        // Posts only userId under its own name.
        RequestParams params = new RequestParams(Constants.CODE_HISTORY);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //删除车辆信息
    public void deleteCarInfo( String carId, HttpGetPostCommonCallback callback){
        // carId is posted as carInfoId, matching updateCarInfo and normalmaintainType.
        RequestParams params = new RequestParams(Constants.DELETE_CAR_INFO);
        params.addBodyParameter("carInfoId", carId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //修改车辆信息
    public void updateCarInfo( String carInfoId,String carInfoNumber,String carInfoImage,String carInfoUseProperty,String carInfoVin,String carInfoRegisterTime,HttpGetPostCommonCallback callback){
        // Only these six car fields are sent, each under its carInfo-prefixed key; unlike
        // createCarInfo, the argument names here match the keys one to one.
        RequestParams params = new RequestParams(Constants.UPDATE_CAR_INFO);
        params.addBodyParameter("carInfoId", carInfoId);
        params.addBodyParameter("carInfoNumber", carInfoNumber);
        params.addBodyParameter("carInfoImage", carInfoImage);
        params.addBodyParameter("carInfoUseProperty", carInfoUseProperty);
        params.addBodyParameter("carInfoVin", carInfoVin);
        params.addBodyParameter("carInfoRegisterTime", carInfoRegisterTime);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //预检常类型
    public void getCheckType( HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.CHECK_TYPE);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //车检首页图片
    public void getHomeImage( String userId, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.HOME_IMAGE);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //邀请码分销商查询
    public void getInviteCodeState(HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.QUERY_INVITE_CODE_STATE);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取厂家位置
    public void getAllFactoryNearBy( String latitude,String longitude, HttpGetPostCommonCallback callback){
        // Latitude is the first argument here, while getFactoryList and getXICHEList take
        // longitude first; swapping the arguments at a call site would send each coordinate under
        // the other key.
        RequestParams params = new RequestParams(Constants.QUERY_ALL_FACTORY_NEARBY);
        params.addBodyParameter("latitude", latitude);
        params.addBodyParameter("longitude", longitude);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取厂家详情
    public void getFactoryInfoDetail(String id, HttpGetPostCommonCallback callback){
        // Sends the single id field as given.
        RequestParams params = new RequestParams(Constants.QUERY_FACTORY_INFO_DETAIL);
        params.addBodyParameter("id", id);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //删除订单
    public void orderDelete(String orderId, String orderType, HttpGetPostCommonCallback callback){
        // orderId and orderType are both strings, sent as given.
        RequestParams params = new RequestParams(Constants.ORDER_DELETE);
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("orderType", orderType);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //提交采购单
    public void getBuyerDate(HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.BUYER_INFO);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //分销商查看待检车订单
    public void getCheckCarOrder(int page, int limit, String uid, HttpGetPostCommonCallback callback){
        // page+"" and limit+"" produce the same text as String.valueOf, so 3 becomes "3".
        RequestParams params = new RequestParams(Constants.CHECK_CAR_ORDER);
        params.addBodyParameter("page", page+"");
        params.addBodyParameter("limit", limit+"");
        params.addBodyParameter("uid", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //分销商查看贷金订单
    public void getDaiJinOrder(String uid, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.DAIJIN_ORDER);
        params.addBodyParameter("uid", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //更新车检信息
    public void updateCheckCarOrder(String id, String uid, String checkOrderCarHasCard, String checkOrderCarHasInsurance, String checkOrderCarOil, String checkOrderCarPeopleAndCar, String checkOrderCarRun, String checkOrderCarScar, String checkOrderCarVideo, String checkOrderAddressInfo,  HttpGetPostCommonCallback callback){
        // uid is sent as updateId, checkOrderCarRun as checkOrderKm, checkOrderCarScar as
        // carScarRecord, and checkOrderAddressInfo as checkOrderArea; the other fields drop their
        // checkOrderCar prefix. completeCheckCar sends the same id and updateId pair.
        RequestParams params = new RequestParams(Constants.UPDATE_CAR_CHECK_ORDER);
        params.addBodyParameter("id", id);
        params.addBodyParameter("updateId", uid);
        params.addBodyParameter("card", checkOrderCarHasCard);
        params.addBodyParameter("insurance", checkOrderCarHasInsurance);
        params.addBodyParameter("oil", checkOrderCarOil);
        params.addBodyParameter("peopleAndCar", checkOrderCarPeopleAndCar);
        params.addBodyParameter("checkOrderKm", checkOrderCarRun);
        params.addBodyParameter("carScarRecord", checkOrderCarScar);
        params.addBodyParameter("checkOrderCarVideo", checkOrderCarVideo);
        params.addBodyParameter("checkOrderArea", checkOrderAddressInfo);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //完成车检
    public void completeCheckCar(String id, String uid,HttpGetPostCommonCallback callback){
        // Sends the id with uid under updateId, the same pair that updateCheckCarOrder uses.
        RequestParams params = new RequestParams(Constants.COMPLETE_CHECK_CAR);
        params.addBodyParameter("id", id);
        params.addBodyParameter("updateId", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //获取车检结果
    public void getCheckCarResult(String id, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_CAR_CHECK_RESULT);
        params.addBodyParameter("id", id);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询违章信息
    public void queryCarScarRec(String carId, String way, HttpGetPostCommonCallback callback){
        // way is posted under the key status.
        RequestParams params = new RequestParams(Constants.QUERY_SCAR);
        params.addBodyParameter("carId", carId);
        params.addBodyParameter("status", way);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询积分信息
    public void getIntegralList(String uid, String num, HttpGetPostCommonCallback callback){
        // num is the page number and is sent as page; it is already a string, so no conversion
        // happens.
        RequestParams params = new RequestParams(Constants.GET_jifen);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("page", num);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询当前积分
    public void getCurrentJF(String uid,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_Current_jifen);
        params.addBodyParameter("uid", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //设置密码
    public void setPwd(String uid, String password, String code, HttpGetPostCommonCallback callback){
        // code is sent as verification_code, with snake_case keys, unlike change_password, which
        // identifies the user by account.
        RequestParams params = new RequestParams(Constants.GET_PWD);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("password", password);
        params.addBodyParameter("verification_code", code);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //判断是否登录支付宝
    public void isLogin(String phone, String id,  HttpGetPostCommonCallback callback){
        // id is posted as uid, together with phone.
        RequestParams params = new RequestParams(Constants.GET_ALI_LGOIN);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("uid", id);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //支付宝登录验证
    public void aliLogin(String id,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_ALI);
        params.addBodyParameter("uid", id);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //登录支付宝
    public void getAliLogin(String uid, String code,  HttpGetPostCommonCallback callback){
        // code is sent as auth_code, next to uid.
        RequestParams params = new RequestParams(Constants.GET_USER);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("auth_code", code);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //验证支付密码
    public void getverifyPwd(String uid, String code,  HttpGetPostCommonCallback callback){
        // The second argument, although named code, is sent under password, so the password itself
        // must be passed here.
        RequestParams params = new RequestParams(Constants.GET_VERIFY);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("password", code);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //支付宝支付
    public void getAliPay(String uid, String alNO, String price, String nickName,String avatar,
             HttpGetPostCommonCallback callback){
        // alNO is sent as user_id and price as amount; the amount text is forwarded with no
        // rounding or format check.
        RequestParams params = new RequestParams(Constants.GET_ALIPAY);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("user_id", alNO);
        params.addBodyParameter("amount", price);
        params.addBodyParameter("nick_name", nickName);
        params.addBodyParameter("avatar", avatar);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询个人信息
    public void getUserInfo(String uid,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_USER_INFO);
        params.addBodyParameter("uid", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //认证用户并获得积分
    public void setPseronal(String uid, String name, String phone, String num,
            HttpGetPostCommonCallback callback){
        // name becomes true_name and num becomes id_num; all four values are forwarded without
        // checks.
        RequestParams params = new RequestParams(Constants.GET_PERSONAL);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("true_name", name);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("id_num", num);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //是否认证
    public void getPseronal(String uid,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_PERSONAL_INFO);
        params.addBodyParameter("uid", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询洗车店
    public void getXicheShopList(String uid,  HttpGetPostCommonCallback callback){
        // The argument named uid is sent as carId, so callers pass a car id.
        RequestParams params = new RequestParams(Constants.XICHE_SHOP);
        params.addBodyParameter("carId", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //查询洗车店等级
    public void getXicheDianList(String uid,  HttpGetPostCommonCallback callback){
        // The argument named uid is sent as cityId, so callers pass a city id.
        RequestParams params = new RequestParams(Constants.XICHE_SHOPS);
        params.addBodyParameter("cityId", uid);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //生成洗车订单
    public void createXiChe(String userId, String factoryId, String carId, String bespeakTime, String productList,
            HttpGetPostCommonCallback callback){
        // productList is a single string built by the caller; this method does not assemble it.
        // createPenqi sends the same five keys to CREATE_PENQI.
        RequestParams params = new RequestParams(Constants.CREATE_XICHE);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("factoryId", factoryId);
        params.addBodyParameter("carId", carId);
        params.addBodyParameter("bespeakTime", bespeakTime);
        params.addBodyParameter("productList", productList);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询洗车订单
    public void XiCheOrder(String userId, HttpGetPostCommonCallback callback){
        // Posts userId to the CREATE_ORDER constant; PenQIOrder does the same against
        // CREATE_PENQI_ORDER.
        RequestParams params = new RequestParams(Constants.CREATE_ORDER);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询喷漆店
    public void PenQiShop(String cityId, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.PENQI_SHOP);
        params.addBodyParameter("cityId", cityId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //生成喷漆订单
    public void createPenqi(String userId, String factoryId, String carId, String bespeakTime, String productList,
            HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.CREATE_PENQI);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("factoryId", factoryId);
        params.addBodyParameter("carId", carId);
        params.addBodyParameter("bespeakTime", bespeakTime);
        params.addBodyParameter("productList", productList);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询喷漆订单
    public void PenQIOrder(String userId, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.CREATE_PENQI_ORDER);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询喷漆号
    public void PaintNumber(String userId, String carId, HttpGetPostCommonCallback callback){
        // Sends userId and carId together; xicheNumber and baoyangNum look up by carId alone.
        RequestParams params = new RequestParams(Constants.PAINT_NUMBER);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("carId", carId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询订单状态
    public void xicheStatus(String orderId, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_XICHE_STATUS);
        params.addBodyParameter("orderId", orderId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
    //查询洗车号
    public void xicheNumber(String carId, HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.XICHE_NUMBER);
        params.addBodyParameter("carId", carId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //喷漆支付
    public void penqiPay(String userId, String carId, String payWay,
             HttpGetPostCommonCallback callback){
        // Shares GET_PENQI_PAY with baoyangPay; the fixed type "10" here versus "9" there is the
        // only difference between the two bodies, and payWay is passed as a string.
        RequestParams params = new RequestParams(Constants.GET_PENQI_PAY);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("carId", carId);
        params.addBodyParameter("type", "10");
        params.addBodyParameter("payWay", payWay);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //保养费支付
    public void baoyangPay(String userId, String carId, String payWay,
             HttpGetPostCommonCallback callback){
        // Same body as penqiPay except for type "9"; change both together if the shared keys
        // change.
        RequestParams params = new RequestParams(Constants.GET_PENQI_PAY);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("carId", carId);
        params.addBodyParameter("type", "9");
        params.addBodyParameter("payWay", payWay);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //查询保养证号
    public void baoyangNum(String carId,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.GET_BAOYANG_NUM);
        params.addBodyParameter("carId", carId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //是否创建过车辆
    public void noCarVip(String userId,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.NO_CAR_VIP);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //创建虚拟车辆并提交订单
    public void createVMCarPayOrder(String userId,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.CREATEVM_CAR);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //是否创建过虚拟车辆
    public void VMCAR(String userId,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.VMCAR);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //初始车辆ID 修改虚拟车辆ID
    public void CarUpDate(String userId, String carid, String vmCar,  HttpGetPostCommonCallback callback){
        // Carries three ids: userId, carid under carId, and vmCar under vmCarId.
        RequestParams params = new RequestParams(Constants.CAR_UP_DATE);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("carId", carid);
        params.addBodyParameter("vmCarId", vmCar);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //获取虚拟车辆ID
    public void getXuniCAR(String userId,  HttpGetPostCommonCallback callback){
        RequestParams params = new RequestParams(Constants.VM_CAR);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }


    //获取热门洗车店，page 与 limit 不提交
    public void getHotWasCar(String page, String limit, String lng, String lat, String cityName,  HttpGetPostCommonCallback callback){
        // Coordinates are added longitude first, under the full names longitude and latitude, the
        // same as in getFactoryList, even though the Java parameters are the short lng and lat.
        RequestParams params = new RequestParams(Constants.HOT_WAS_CAR);
        params.addBodyParameter("longitude", lng);
        params.addBodyParameter("latitude", lat);
        params.addBodyParameter("cityName", cityName);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }

    //判断是否已经下过保养订单
    public void getMainiain(String userId, HttpGetPostCommonCallback callback){

        // Posts only userId; as with every other method in this class, the answer arrives through
        // the callback.
        RequestParams params = new RequestParams(Constants.GET_IS_MAINTAIN);
        params.addBodyParameter("userId", userId);
        new HttpRequest(mContext).HttpPOST(params, callback);
    }
}
