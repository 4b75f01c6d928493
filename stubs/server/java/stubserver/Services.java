// Part of the stub backend (stands in for the app's remote server): cars, shops, products,
// service orders of each kind, vehicle checks, membership, pay records and vouchers.
package stubserver;

import static stubserver.Store.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Services {
    private Services() {}

    static final long DAY = 24L * 3600 * 1000;

    static void register(Map<String, StubServer.Handler> r, Store st) {
        // ---- cars ----
        r.put("workorder/carInfo/createCarInfo", q -> {
            Map<String, Object> u = st.user(q.s("userId"));
            if (q.s("cityId").isEmpty()) throw new StubServer.Fail("60002");
            if (q.s("registerTime").isEmpty()) throw new StubServer.Fail("60004");
            Map<String, Object> city = st.city(q.s("cityId"));
            if (city == null) throw new StubServer.Fail("50007");
            if (q.s("carNum").isEmpty() || q.s("vin").isEmpty()) throw new StubServer.Fail("10004");
            for (Map<String, Object> c : st.cars)
                if (q.s("carNum").equals(c.get("carInfoNumber")) || q.s("vin").equalsIgnoreCase(str(c.get("carInfoVin")))) throw new StubServer.Fail("44004");
            if (num(q.s("maxKm")) > num(city.get("maxKm")) && num(city.get("maxKm")) > 0) throw new StubServer.Fail("60003");
            Map<String, Object> c = newCar(st, str(u.get("userId")), false);
            // AddCarInfoActivity sends the licence as carImg and the car photo as carInfoImg.
            c.putAll(rec("carInfoNumber", q.s("carNum"), "carInfoBrand", q.s("brand"), "carInfoVin", q.s("vin").toUpperCase(),
                    "carInfoType", q.s("type"), "carShapetype", q.s("carShapetype"), "carPrice", num(q.s("carPrice")), "carInfoName", q.s("owner"),
                    "carInfoUseProperty", q.s("property"), "carInfoArea", q.s("area"), "carInfoMotorNumber", q.s("motorNum"),
                    "carInfoRegisterTime", q.s("registerTime"), "carInfoCradTime", q.s("cardTime"), "carInfoImage", q.s("carInfoImg"),
                    "carImg", q.s("carImg"), "carInfoCardPath", q.s("carImg"),
                    "carInfoKm", (int) num(q.s("maxKm")),
                    "cityId", city.get("cityId"), "carInfoCityId", city.get("cityId"), "carInfoOcrjson", q.s("ocrJson"), "carInfoVinjson", q.s("vinJson")));
            return c.get("carInfoId");
        });
        StubServer.Handler carList = q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : all(st.cars, "carInfoUid", q.s("userId"))) if (!Boolean.TRUE.equals(c.get("virtual"))) out.add(carJson(st, c));
            return out;
        };
        r.put("workorder/carInfo/selectCarListByUserId", carList);
        r.put("workorder/carInfo/delete", q -> {
            Map<String, Object> c = st.car(q.s("carInfoId"));
            if (find(st.orders, "carId", c.get("carInfoId")) != null) throw new StubServer.Fail("41000");
            st.cars.remove(c);
            return c.get("carInfoId");
        });
        r.put("workorder/carInfo/update", q -> {
            Map<String, Object> c = st.car(q.s("carInfoId"));
            String[][] keys = {{"carInfoNumber", "carInfoNumber"}, {"carInfoImage", "carInfoImage"}, {"carInfoUseProperty", "carInfoUseProperty"},
                    {"carInfoVin", "carInfoVin"}, {"carInfoRegisterTime", "carInfoRegisterTime"}};
            for (String[] k : keys) if (!q.s(k[0]).isEmpty()) c.put(k[1], q.s(k[0]));
            return carJson(st, c);
        });
        r.put("workorder/carInfo/isExistVMCar", q -> virtualCar(st, q.s("userId")) != null);
        r.put("workorder/carInfo/getVmCar", q -> {
            Map<String, Object> v = virtualCar(st, q.s("userId"));
            return v == null ? new ArrayList<>() : Arrays.asList(carJson(st, v));
        });
        r.put("workorder/carInfo/createVMCar", q -> {
            st.user(q.s("userId"));
            Map<String, Object> v = virtualCar(st, q.s("userId"));
            return carJson(st, v != null ? v : newCar(st, q.s("userId"), true));
        });
        r.put("workorder/carInfo/vmCarUpdate", q -> {
            Map<String, Object> car = st.car(q.s("carId")), v = st.car(q.s("vmCarId"));
            if (!str(car.get("carInfoUid")).equals(q.s("userId")) || !Boolean.TRUE.equals(v.get("virtual"))) throw new StubServer.Fail("10004");
            for (String k : new String[]{"carInfoVipType", "carInfoVipTime", "member", "carInfoPrepareVipIschecked", "carInfoState"}) car.put(k, v.get(k));
            for (Map<String, Object> p : st.payRecords) if (v.get("carInfoId").equals(p.get("recordCarId"))) p.put("recordCarId", car.get("carInfoId"));
            st.cars.remove(v);
            return carJson(st, car);
        });
        r.put("workorder/carInfo/getBuyMemberUser", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : st.cars)
                if (Boolean.TRUE.equals(c.get("member"))) {
                    String ph = str(find(st.users, "userId", c.get("carInfoUid")) == null ? "" : find(st.users, "userId", c.get("carInfoUid")).get("userPhone"));
                    list.add(rec("userBasePhone", ph.length() == 11 ? ph.substring(0, 3) + "****" + ph.substring(7) : ph));
                }
            return rec("memberCount", String.valueOf(list.size()), "memberList", list);
        });

        // ---- shops ----
        r.put("ucenter/ucenterRepairFactory/getFactoryOrderByDistance", q -> page(shops(st, q, "repair", true), q.s("page"), q.s("limit")));
        r.put("ucenter/ucenterRepairFactory/getWashFactoryOrderByDistance", q -> page(shops(st, q, "wash", true), q.s("page"), q.s("limit")));
        r.put("ucenter/ucenterRepairFactory/getHotWashCarFactoryByNearby", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : shops(st, q, "wash", true)) if (Boolean.TRUE.equals(s.get("hot"))) out.add(s);
            return out;
        });
        r.put("ucenter/ucenterRepairFactory/getFactoryByNearby", q -> shops(st, q, null, false));
        r.put("ucenter/ucenterRepairFactory/queryInfo", q -> {
            Map<String, Object> s = st.shop(q.s("id"));
            if (s == null) throw new StubServer.Fail("50005");
            return shopAt(s, "", "");
        });
        r.put("workorder/washCar/getWashCarFactory", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : st.list("shops"))
                if ("wash".equals(s.get("kind")) && str(s.get("repairFactoryCityId")).equals(q.s("cityId"))) out.add(s);
            return out;
        });

        // ---- products ----
        r.put("other/otherProduct/selectAll", q -> all(st.list("maintainProducts"), "productType", q.s("type"))); // 1 repair, 2 maintenance
        r.put("other/otherProduct/selectByCarPrice", q -> {
            double price = num(st.car(q.s("carInfoId")).get("carPrice"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> it : st.list("regularItems")) out.add(regularItem(it, price));
            return out;
        });
        r.put("workorder/washCar/getWashCarProduct", q -> {
            st.car(q.s("carId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.list("washProducts")) {
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("isGiveUse", Boolean.TRUE.equals(p.get("hot")) ? 1 : 0); // XiCheActivity: 1 = counted as steam wash
                out.add(m);
            }
            return out;
        });
        r.put("workorder/washCar/isGiveUse", q -> {
            int[] left = washLeft(st, st.car(q.s("carId")));
            return rec("isGiveProduct", left[0], "ordinaryWashCar", left[1]);
        });
        r.put("workorder/paint/getPaintProductList", q -> st.list("paintProducts"));
        r.put("workorder/paint/getPaintNumber", q -> {
            int left = paintLeft(st, st.car(q.s("carId")));
            return rec("msg", "优惠车辆喷漆" + (int) num(st.dict("PAINT_DISCOUNT_TIMES")) + "次，现剩余" + left + "次", "residue", left);
        });

        // ---- service orders ----
        r.put("workorder/orderRepair/create", q -> createOrder(st, q, "repair", q.s("repairUid"), q.s("repairCarId"), q.s("repairRepairId"),
                rec("operateId", q.s("repairOperateId"), "remark", q.s("repairRemark"), "url", q.s("repairUrl"), "trailer", q.s("trailer"))).get("id"));
        r.put("workorder/orderMaintain/create", q -> createOrder(st, q, "maintain", q.s("maintainUid"), q.s("maintainCarId"), q.s("maintainRepairId"),
                rec("operateId", q.s("maintainOperateId"))).get("id"));
        r.put("workorder/orderSafetyCheck/create", q -> createOrder(st, q, "safety", q.s("safetyCheckUid"), q.s("safetyCheckCarId"), q.s("safetyCheckRepairId"),
                rec("operateId", q.s("safetyOperateId"))).get("id"));
        r.put("workorder/orderRescue/v2/create", q -> {
            Map<String, Object> s = st.shop(q.s("rescueRepairId"));
            if (s == null) s = nearest(st, "repair", q.s("lat"), q.s("lng"));
            if (s == null) throw new StubServer.Fail("50005");
            Map<String, Object> o = createOrder(st, q, "rescue", q.s("rescueUid"), q.s("rescueCarId"), str(s.get("repairFactoryId")),
                    rec("operateId", q.s("rescueOperateId"), "remark", q.s("rescueRemark"), "url", q.s("rescueUrl"), "phone", q.s("rescuePhone"),
                            "trailer", q.s("trailer"), "qxcLat", q.s("qxcLat"), "qxcLng", q.s("qxcLng")));
            return rec("rescueId", o.get("id"), "factoryName", s.get("repairFactoryName"), "factoryImage", s.get("repairFactoryCover"),
                    "factoryPhone", s.get("repairFactoryPhone"), "factoryLong", s.get("repairFactoryLongitude"), "factoryLat", s.get("repairFactoryLatitude"));
        });
        r.put("workorder/vOrderRepair/list", q -> page(workOrders(st, "repair", q.s("repairUid")), q.s("page"), q.s("limit")));
        r.put("workorder/vOrderMaintain/list", q -> page(workOrders(st, "maintain", q.s("maintainUid")), q.s("page"), q.s("limit")));
        r.put("workorder/vOrderRescue/list", q -> page(workOrders(st, "rescue", q.s("rescueUid")), q.s("page"), q.s("limit")));
        r.put("workorder/vOrderSafetyCheck/list", q -> page(workOrders(st, "safety", q.s("rafetyCheckUid")), q.s("page"), q.s("limit")));
        r.put("workorder/vOrderRepair/deleteOrder", q -> {
            Map<String, Object> o = st.order(q.s("orderId"));
            String[] kinds = {"", "repair", "maintain", "rescue", "safety", "regular"}; // ServeListFragment's codes
            int t = intOf(q.s("orderType"), 0);
            if (t > 0 && t < kinds.length && !kinds[t].equals(o.get("kind"))) throw new StubServer.Fail("10004");
            st.orders.remove(o);
            return o.get("id");
        });
        r.put("workorder/orderChange/create", q -> {
            Map<String, Object> o = st.order(q.s("orderId"));
            if (q.s("orderRemark").isEmpty()) throw new StubServer.Fail("10004");
            Map<String, Object> f = rec("id", st.id("C"), "orderId", o.get("id"), "orderType", q.s("orderType"), "orderRemark", q.s("orderRemark"),
                    "orderUrl", q.s("orderUrl"), "createTime", now());
            st.feedback.add(f);
            return f.get("id");
        });

        // ---- regular maintenance (members) ----
        StubServer.Handler regular = q -> {
            Map<String, Object> c = ownCar(st, q.s("maintainUid"), q.s("maintainCarId"));
            int vip = (int) num(c.get("carInfoVipType"));
            if (!Boolean.TRUE.equals(c.get("member")) || vip < 2) throw new StubServer.Fail("50004");
            if (all(all(st.orders, "kind", "regular"), "carId", c.get("carInfoId")).size() >= 2) throw new StubServer.Fail("40007");
            Map<String, Object> item = find(st.list("regularItems"), "id", q.s("infoId"));
            if (item == null) throw new StubServer.Fail("10004");
            Map<String, Object> it = regularItem(item, num(c.get("carPrice")));
            Map<String, Object> o = createOrder(st, q, "regular", q.s("maintainUid"), q.s("maintainCarId"), q.s("maintainRepairId"),
                    rec("infoId", q.s("infoId"), "price", vip == 3 ? 0.0 : it.get("salePrice")));
            return o.get("id");
        };
        r.put("workorder/OrderRegularMaintain/create", regular);
        r.put("workorder/OrderRegularMaintain/v2/create", regular);
        r.put("workorder/OrderRegularMaintain/findByUserList", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : all(all(st.orders, "kind", "regular"), "userId", q.s("_rest"))) {
                Map<String, Object> c = find(st.cars, "carInfoId", o.get("carId"));
                Map<String, Object> item = find(st.list("regularItems"), "id", o.get("infoId"));
                out.add(rec("orderRegularMaintain", rec("id", o.get("id"), "userId", o.get("userId"), "carId", o.get("carId"), "infoId", o.get("infoId"),
                                "status", o.get("status"), "maintainTime", o.get("bespeakMakeTime"), "repaiId", o.get("shopId"), "addTime", o.get("createTime")),
                        "maintainInfo", item == null ? null : regularItem(item, c == null ? 0 : num(c.get("carPrice"))),
                        "carInfo", c == null ? null : carJson(st, c), "ucenterRepairFactory", st.shop(str(o.get("shopId")))));
            }
            return out;
        });
        r.put("workorder/OrderRegularMaintain/getRegularMaintainNumber", q -> { // VIP cars book free "maintain" orders, members "regular" ones
            Map<String, Object> c = st.car(q.s("carId"));
            return all(all(st.orders, "kind", num(c.get("carInfoVipType")) == 3 ? "maintain" : "regular"), "carId", c.get("carInfoId")).size();
        });
        r.put("workorder/OrderRegularMaintain/isMaintain", q -> { // the user has a bound (not virtual) car
            for (Map<String, Object> c : all(st.cars, "carInfoUid", q.s("userId"))) if (!Boolean.TRUE.equals(c.get("virtual"))) return true;
            return false;
        });

        // ---- car wash and paint ----
        r.put("workorder/washCar/createWashCarOrder", q -> {
            Map<String, Object> c = ownCar(st, q.s("userId"), q.s("carId"));
            Map<String, Object> s = st.shop(q.s("factoryId"));
            if (s == null) throw new StubServer.Fail("50005");
            for (Map<String, Object> o : all(st.orders, "kind", "wash"))
                if (c.get("carInfoId").equals(o.get("carId")) && num(o.get("status")) == 0) throw new StubServer.Fail("10002");
            int[] left = washLeft(st, c);
            double price = 0;
            int give = 0;
            List<Map<String, Object>> items = new ArrayList<>();
            for (String pid : q.s("productList").split(",")) {
                Map<String, Object> p = find(st.list("washProducts"), "productId", pid.trim());
                if (p == null) continue;
                int k = Boolean.TRUE.equals(p.get("hot")) ? 0 : 1;
                boolean given = left[k] > 0;
                if (given) { left[k]--; give = 1; } else price += num(p.get("productPrice"));
                Map<String, Object> item = new LinkedHashMap<>(p);
                item.put("given", given);
                items.add(item);
            }
            if (items.isEmpty()) throw new StubServer.Fail("10004");
            Map<String, Object> o = createOrder(st, q, "wash", q.s("userId"), q.s("carId"), q.s("factoryId"),
                    rec("bespeakMakeTime", q.s("bespeakTime"), "price", price, "isGiveProduct", give, "products", items));
            return o.get("id");
        });
        r.put("workorder/washCar/findByUserId", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : all(all(st.orders, "kind", "wash"), "userId", q.s("userId"))) {
                Map<String, Object> c = find(st.cars, "carInfoId", o.get("carId"));
                out.add(rec("washCarOrder", rec("washOrderId", o.get("id"), "orderNumber", o.get("orderNumber"), "userId", o.get("userId"),
                                "carId", o.get("carId"), "washCarFactory", o.get("shopId"), "bespeakTime", o.get("bespeakMakeTime"),
                                "createTime", o.get("createTime"), "isGiveProduct", o.get("isGiveProduct"), "orderPrice", o.get("price"), "status", o.get("status")),
                        "carInfo", c == null ? null : carJson(st, c), "ucenterRepairFactory", st.shop(str(o.get("shopId")))));
            }
            return out;
        });
        r.put("workorder/washCar/updateStatus", q -> {
            Map<String, Object> o = st.order(q.s("orderId"));
            if (!"wash".equals(o.get("kind"))) throw new StubServer.Fail("10004");
            o.put("status", 1);
            return o.get("id");
        });
        r.put("workorder/paint/crerate", q -> {
            Map<String, Object> c = ownCar(st, q.s("userId"), q.s("carId"));
            if (st.shop(q.s("factoryId")) == null) throw new StubServer.Fail("50005");
            boolean discount = paintLeft(st, c) > 0;
            double price = 0;
            List<Map<String, Object>> items = new ArrayList<>();
            for (String pid : q.s("productList").split(",")) {
                Map<String, Object> p = find(st.list("paintProducts"), "paintId", pid.trim());
                if (p == null) p = find(st.list("paintProducts"), "productName", pid.trim());
                if (p == null) continue;
                double each = num(p.get(discount ? "productPrice" : "oldPrice"));
                price += each;
                items.add(rec("id", st.id("PP"), "productId", p.get("paintId"), "productName", p.get("productName"), "price", each, "number", 1, "createTime", now()));
            }
            if (items.isEmpty()) throw new StubServer.Fail("10004");
            Map<String, Object> o = createOrder(st, q, "paint", q.s("userId"), q.s("carId"), q.s("factoryId"),
                    rec("bespeakMakeTime", q.s("bespeakTime"), "price", price, "products", items, "discount", discount));
            for (Map<String, Object> it : items) it.put("orderId", o.get("id"));
            if (price > 0) o.put("status", 3); // awaiting payment (ServiceListAdapter4: 3 unpaid, 4 paid)
            return o.get("id");
        });
        r.put("workorder/paint/findByUserId", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : all(all(st.orders, "kind", "paint"), "userId", q.s("userId"))) {
                Map<String, Object> c = find(st.cars, "carInfoId", o.get("carId"));
                out.add(rec("paintOrder", rec("paintOrderId", o.get("id"), "orderNumber", o.get("orderNumber"), "userId", o.get("userId"),
                                "carId", o.get("carId"), "factoryId", o.get("shopId"), "bespeakTime", o.get("bespeakMakeTime"), "createTime", o.get("createTime"),
                                "orderPrice", o.get("price"), "orderStatus", o.get("status"), "auditStatus", 0),
                        "carInfo", c == null ? null : carJson(st, c), "ucenterRepairFactory", st.shop(str(o.get("shopId"))),
                        "paintOrderProductList", o.get("products")));
            }
            return out;
        });

        // ---- vehicle checks (prepare-VIP inspection) ----
        StubServer.Handler createCheck = q -> {
            String uid = q.p.containsKey("uid") ? q.s("uid") : q.s("userId"), carId = q.p.containsKey("car_id") ? q.s("car_id") : q.s("carId");
            Map<String, Object> c = ownCar(st, uid, carId);
            Map<String, Object> s = st.shop(q.s("rid"));
            if (s == null && !q.s("way").equals("4")) s = nearest(st, "repair", q.s("lat"), q.s("lng"));
            if (s == null && !q.s("way").equals("4")) throw new StubServer.Fail("50005");
            Map<String, Object> o = createOrder(st, q, "check", uid, carId, s == null ? "" : str(s.get("repairFactoryId")),
                    rec("bespeakMakeTime", q.s("time"), "bespeakWay", q.s("way"), "checkOrderIschecked", 0));
            c.put("checkOrderWay", intOf(q.s("way"), 0));
            c.put("checkOrderMakeTime", q.s("time"));
            if (s == null) return rec("checkOrderId", o.get("id"));
            return rec("checkOrderId", o.get("id"), "factoryName", s.get("repairFactoryName"), "factoryAddress", s.get("repairFactoryArea"),
                    "factoryLong", s.get("repairFactoryLongitude"), "factoryLat", s.get("repairFactoryLatitude"));
        };
        r.put("workorder/carCheckOrder/createCarCheckOrder", createCheck);
        r.put("car-check/create", createCheck);
        r.put("workorder/carCheckOrder/automaticCarCheckOrder", q -> {
            Map<String, Object> c = st.car(q.s("carId"));
            Map<String, Object> o = createOrder(st, q, "check", str(c.get("carInfoUid")), q.s("carId"), "",
                    rec("checkOrderIschecked", 1, "checkType", q.s("checkType"), "updateId", q.s("updateId"),
                            "checkOrderCarFront", q.s("front"), "checkOrderCarLeft", q.s("left"), "checkOrderCarRight", q.s("right"),
                            "checkOrderCarBack", q.s("back"), "checkOrderCarOil", q.s("oil"), "checkOrderCarInside", q.s("inside"),
                            "checkOrderKm", (int) num(q.s("checkOrderKm")), "checkOrderCarCard", q.s("carInfoImage"), "checkOrderCarVideo", q.s("checkOrderCarVideo")));
            c.put("carInfoPrepareVipIschecked", 1);
            if (!q.s("carInfoImage").isEmpty()) c.put("carInfoCardPath", q.s("carInfoImage"));
            return o.get("id");
        });
        r.put("workorder/carCheckOrder/listByInvitation", q -> {
            Map<String, Object> me = st.user(q.s("uid"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : all(st.orders, "kind", "check")) {
                Map<String, Object> owner = find(st.users, "userId", o.get("userId"));
                Map<String, Object> c = find(st.cars, "carInfoId", o.get("carId"));
                if (owner == null || c == null || !str(me.get("userInvitationCode")).equals(owner.get("userBindCode"))) continue;
                out.add(rec("checkOrderId", o.get("id"), "checkOrderIschecked", o.get("checkOrderIschecked"), "carInfoId", c.get("carInfoId"),
                        "carInfoNumber", c.get("carInfoNumber"), "carInfoImage", c.get("carInfoImage"), "carInfoCardPath", c.get("carInfoCardPath"),
                        "carInfoContect", owner.get("userPhone")));
            }
            return page(out, q.s("page"), q.s("limit"));
        });
        r.put("workorder/carCheckOrder/updateCarCheckOrder", q -> {
            Map<String, Object> o = checkOrder(st, q.s("id"));
            o.putAll(rec("updateId", q.s("updateId"), "checkOrderCarCard", q.s("card"), "checkOrderCarInsurance", q.s("insurance"),
                    "checkOrderCarOil", q.s("oil"), "checkOrderPeopleAndCar", q.s("peopleAndCar"), "checkOrderKm", (int) num(q.s("checkOrderKm")),
                    "checkOrderCarVideo", q.s("checkOrderCarVideo"), "checkOrderArea", q.s("checkOrderArea"), "checkOrderIschecked", 2));
            if (!q.s("carScarRecord").isEmpty())
                for (Object s : (List<Object>) Json.parse(q.s("carScarRecord"))) {
                    Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) s);
                    m.put("carScarRecordId", st.id("S"));
                    m.put("carScarRecordCarId", o.get("carId"));
                    m.put("carScarRecordCreateId", q.s("updateId"));
                    m.put("carScarRecordCreateTime", now());
                    m.put("carScarRecordStatus", 0);
                    st.scars.add(m);
                }
            return completeCheck(st, o);
        });
        r.put("workorder/carCheckOrder/carToComplete", q -> {
            Map<String, Object> o = checkOrder(st, q.s("id"));
            o.put("updateId", q.s("updateId"));
            o.put("checkOrderIschecked", 2);
            return completeCheck(st, o);
        });
        r.put("workorder/carCheckOrder/getCarCehckResult", q -> {
            Map<String, Object> o = checkOrder(st, q.s("id"));
            Map<String, Object> c = st.car(str(o.get("carId")));
            return rec("carCheckOrder", rec("checkOrderId", o.get("id"), "checkOrderCarVideo", str(o.get("checkOrderCarVideo")), "checkOrderKm", o.get("checkOrderKm"),
                    "checkOrderCarCard", str(o.get("checkOrderCarCard")), "checkOrderArea", str(o.get("checkOrderArea"))), "carInfo", carJson(st, c));
        });
        r.put("workorder/carScarRecord/selectAll", q -> all(st.scars, "carScarRecordCarId", q.s("carId")));
        r.put("car-check/index", q -> {
            for (Map<String, Object> c : all(st.cars, "carInfoUid", st.user(q.s("uid")).get("userId"))) {
                List<Map<String, Object>> checks = all(all(st.orders, "kind", "check"), "carId", c.get("carInfoId"));
                if (checks.size() == 1 && num(checks.get(0).get("checkOrderIschecked")) == 2 && (int) num(c.get("carInfoVipType")) == 1)
                    return rec("status", "1", "car_id", c.get("carInfoId"));
            }
            return rec("status", "0", "car_id", "");
        });

        // ---- membership and pay records ----
        r.put("pay/payRecord/selectVipListByCarId", q -> {
            Map<String, Object> c = st.car(q.s("carId"));
            int vip = (int) num(c.get("carInfoVipType"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> card : st.list("vipCards")) {
                Map<String, Object> m = new LinkedHashMap<>(card);
                int t = (int) num(card.get("carVipType"));
                m.put("buyStatus", Boolean.TRUE.equals(c.get("member")) && vip == t);
                m.put("isUpdate", Boolean.TRUE.equals(c.get("member")) && vip > 0 && vip < t);
                out.add(m);
            }
            return out;
        });
        r.put("pay/payRecord/noCarVip", q -> {
            Map<String, Object> card = new LinkedHashMap<>(vipCard(st, 2)); // JoinVipActivity: type99 buys type 2 (OpenNoCar)
            Map<String, Object> v = virtualCar(st, q.s("userId"));
            card.put("buyStatus", v != null && Boolean.TRUE.equals(v.get("member")));
            card.put("isUpdate", false);
            return card;
        });
        r.put("pay/payRecord/getCarPayMoney", q -> {
            Map<String, Object> c = st.car(q.s("carId"));
            return rec("carPrice", c.get("carPrice"), "member", c.get("member"), "carInfoVipType", c.get("carInfoVipType"), "price", vipCard(st, 3).get("carVipPayPrice"));
        });
        r.put("pay/payRecord/createPayRecord", q -> {
            int type = intOf(q.s("type"), 0);
            // Types 9 (maintenance) and 10 (paint) pay an order: the app sends the order's id as carId.
            Map<String, Object> o = type == 9 || type == 10 ? find(st.orders, "id", q.s("carId")) : null;
            if ((type == 9 || type == 10) && (o == null || !o.get("kind").equals(type == 9 ? "regular" : "paint"))) throw new StubServer.Fail("10002");
            Map<String, Object> c = ownCar(st, q.s("userId"), o != null ? str(o.get("carId")) : q.s("carId"));
            // JoinVipActivity's membership orders: 5 the trial card, 6 the 普通会员 card, 1 and 8 the VIP card.
            double amount = o != null ? num(o.get("price")) : num(vipCard(st, type == 5 ? 1 : type == 6 ? 2 : 3).get("carVipPayPrice"));
            return payRecord(st, q.s("userId"), str(c.get("carInfoId")), type, amount, intOf(q.s("payWay"), 1), q.s("prepareStartTime"));
        });
        r.put("open-vip/pay", q -> {
            Map<String, Object> u = st.user(q.s("uid"));
            Map<String, Object> c = ownCar(st, q.s("uid"), q.s("car_id"));
            Map<String, Object> card = vipCard(st, 3);
            double price = num(card.get("carVipPayPrice"));
            if (num(u.get("points")) >= price) {
                st.points(u, -price, "2", "积分开通" + card.get("carVipName"));
                Map<String, Object> rec = payRecord(st, str(u.get("userId")), str(c.get("carInfoId")), 1, price, 3, "");
                rec.put("recordStatus", 1);
                rec.put("recordPayTime", now());
                makeMember(st, c, 3, 365);
                return rec("openPay", false, "payInfo", null, "recordId", rec.get("recordId"));
            }
            int way = intOf(q.s("pay_type"), 1);
            Map<String, Object> rec = payRecord(st, str(u.get("userId")), str(c.get("carInfoId")), 1, price - num(u.get("points")), way, "");
            return rec("openPay", true, "recordId", rec.get("recordId"), "payInfo", way == 2 ? wxSign(rec) : aliOrder(rec));
        });
        r.put("pay/payRecord/createTicket", q -> {
            Map<String, Object> c = ownCar(st, q.s("userId"), q.s("carId"));
            if (Boolean.TRUE.equals(c.get("member"))) throw new StubServer.Fail("10002");
            Map<String, Object> card = vipCard(st, 1);
            makeMember(st, c, 1, (int) num(st.dict("EXPERIENCE_DAYS")));
            Map<String, Object> rec = payRecord(st, q.s("userId"), str(c.get("carInfoId")), 5, 0, 0, now());
            rec.put("recordStatus", 1);
            Map<String, Object> u = st.user(q.s("userId"));
            Map<String, Object> shop = nearest(st, "repair", "", "");
            for (Map<String, Object> t : st.list("voucherTemplates")) {
                Map<String, Object> v = new LinkedHashMap<>(t);
                v.putAll(rec("id", st.id("V"), "uid", u.get("userId"), "carId", c.get("carInfoId"), "number", str(st.nextId()), "is_use", "0",
                        "name", card.get("carVipName"), "experience_subscribe_time", now(),
                        "repair_factory_latitude", shop == null ? "" : shop.get("repairFactoryLatitude"),
                        "repair_factory_longitude", shop == null ? "" : shop.get("repairFactoryLongitude")));
                st.vouchers.add(v);
            }
            return rec;
        });
        r.put("pay/weixinpay/v2/appsign", q -> wxSign(record(st, q.s("oid"))));
        r.put("pay/appaipaymobile/qianming", q -> aliOrder(record(st, q.s("oid"))));
        // Read by DaiJinActivity through HttpUtil, which parses the whole envelope: data is the list itself.
        r.put("experience-order/coupon-list", q -> all(st.vouchers, "uid", st.user(q.s("uid")).get("userId")));
        r.put("experience-order/select-experience-order-statues", q -> {
            for (Map<String, Object> v : all(st.vouchers, "uid", st.user(q.s("uid")).get("userId"))) if ("0".equals(v.get("is_use"))) return rec("is_use", 0);
            return rec("is_use", 1);
        });
    }

    // ---- helpers ----

    static Map<String, Object> newCar(Store st, String userId, boolean virtual) {
        Map<String, Object> c = rec("carInfoId", st.id("C"), "carInfoUid", userId, "carInfoNumber", "", "carInfoBrand", "", "carInfoVin", "",
                "carInfoType", "", "carPrice", 0.0, "carInfoName", "", "carInfoUseProperty", "", "carInfoArea", "", "carInfoMotorNumber", "",
                "carInfoRegisterTime", "", "carInfoCradTime", "", "carInfoState", 0, "carInfoVipType", 0, "carInfoVipTime", "", "member", false,
                "carInfoRepairNum", 0, "carExpNum", 0, "carInfoImage", "", "carImg", "", "carInfoCardPath", "", "carInfoContect", "",
                "carInfoPrepareVipIschecked", 0, "checkOrderWay", 0, "checkOrderMakeTime", "", "carInfoKm", 0, "virtual", virtual,
                "carInfoIsdelete", 0, "carInfoCreateid", userId, "carInfoCreatetime", now());
        st.cars.add(c);
        return c;
    }

    static Map<String, Object> carJson(Store st, Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        String id = str(c.get("carInfoId"));
        m.put("repairCount", all(all(st.orders, "kind", "repair"), "carId", id).size());
        m.put("mainCount", all(all(st.orders, "kind", "maintain"), "carId", id).size());
        m.put("safeCount", all(all(st.orders, "kind", "safety"), "carId", id).size());
        m.put("rescuesCount", all(all(st.orders, "kind", "rescue"), "carId", id).size());
        m.put("payCount", all(st.payRecords, "recordCarId", id).size());
        Map<String, Object> u = find(st.users, "userId", c.get("carInfoUid"));
        m.put("userPhone", u == null ? "" : u.get("userPhone"));
        for (Map<String, Object> o : all(all(st.orders, "kind", "check"), "carId", id)) // newest first: the booked check
            if (num(o.get("status")) == 0) {
                Map<String, Object> s = st.shop(str(o.get("shopId")));
                m.put("carOrderId", o.get("id"));
                if (s != null) m.putAll(rec("factoryName", s.get("repairFactoryName"), "repairFactoryArea", s.get("repairFactoryArea"),
                        "repairFactoryLatitude", str(s.get("repairFactoryLatitude")), "repairFactoryLongitude", str(s.get("repairFactoryLongitude"))));
                break;
            }
        return m;
    }

    static Map<String, Object> virtualCar(Store st, String userId) {
        for (Map<String, Object> c : all(st.cars, "carInfoUid", userId)) if (Boolean.TRUE.equals(c.get("virtual"))) return c;
        return null;
    }

    static Map<String, Object> ownCar(Store st, String userId, String carId) {
        st.user(userId);
        Map<String, Object> c = st.car(carId);
        if (!userId.equals(c.get("carInfoUid"))) throw new StubServer.Fail("10004");
        return c;
    }

    static void makeMember(Store st, Map<String, Object> c, int type, int days) {
        long from = Math.max(System.currentTimeMillis(), parseTime(str(c.get("carInfoVipTime"))));
        c.put("carInfoVipType", type);
        c.put("member", true);
        if (num(c.get("carInfoState")) == 0) c.put("carInfoState", 1); // CarListActivity: 1 = member, check to book
        c.put("carInfoVipTime", time(from + days * DAY));
        st.message(str(c.get("carInfoUid")), 5, str(c.get("carInfoId")), "车辆" + c.get("carInfoNumber") + "已开通会员", c, "5");
    }

    static long parseTime(String s) {
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime(); } catch (Exception e) { return 0; }
    }

    /** Shops of a kind (null = all), in the request's city when one is named, nearest first. */
    static List<Map<String, Object>> shops(Store st, StubServer.Req q, String kind, boolean byCity) {
        String cityName = q.s("cityName");
        if (byCity && !cityName.isEmpty() && st.city(cityName) == null) throw new StubServer.Fail("50007");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : st.list("shops"))
            if ((kind == null || kind.equals(s.get("kind"))) && (!byCity || cityName.isEmpty() || cityName.equals(s.get("repairFactoryCityName"))))
                out.add(shopAt(s, q.s("latitude"), q.s("longitude")));
        out.sort(Comparator.comparingDouble(m -> num(m.get("distance"))));
        return out;
    }

    static Map<String, Object> nearest(Store st, String kind, String lat, String lng) {
        Map<String, Object> best = null;
        for (Map<String, Object> s : st.list("shops")) {
            if (!kind.equals(s.get("kind"))) continue;
            Map<String, Object> m = shopAt(s, lat, lng);
            if (best == null || num(m.get("distance")) < num(best.get("distance"))) best = m;
        }
        return best;
    }

    static Map<String, Object> regularItem(Map<String, Object> it, double carPrice) {
        Map<String, Object> m = rec("id", it.get("id"), "name", it.get("name"), "carPrice", carPrice);
        for (Map<String, Object> tier : (List<Map<String, Object>>) it.get("tiers"))
            if (carPrice <= num(tier.get("maxCarPrice")) || num(tier.get("maxCarPrice")) == 0) {
                m.put("price", num(tier.get("price")));
                m.put("salePrice", num(tier.get("salePrice")));
                m.put("entPrice", num(tier.get("salePrice")));
                break;
            }
        return m;
    }

    /** Free washes left: {hot, ordinary}; members other than VIP (type 3) get the dictionary's counts. */
    static int[] washLeft(Store st, Map<String, Object> c) {
        if (!Boolean.TRUE.equals(c.get("member")) || num(c.get("carInfoVipType")) == 3) return new int[]{0, 0};
        int hot = (int) num(st.dict("WASH_FREE_HOT")), ordinary = (int) num(st.dict("WASH_FREE_NORMAL"));
        for (Map<String, Object> o : all(all(st.orders, "kind", "wash"), "carId", c.get("carInfoId")))
            for (Map<String, Object> p : (List<Map<String, Object>>) o.get("products"))
                if (Boolean.TRUE.equals(p.get("given"))) { if (Boolean.TRUE.equals(p.get("hot"))) hot--; else ordinary--; }
        return new int[]{Math.max(0, hot), Math.max(0, ordinary)};
    }

    static int paintLeft(Store st, Map<String, Object> c) {
        if (!Boolean.TRUE.equals(c.get("member")) || num(c.get("carInfoVipType")) == 3) return 0;
        int used = 0;
        for (Map<String, Object> o : all(all(st.orders, "kind", "paint"), "carId", c.get("carInfoId"))) if (Boolean.TRUE.equals(o.get("discount"))) used++;
        return Math.max(0, (int) num(st.dict("PAINT_DISCOUNT_TIMES")) - used);
    }

    static Map<String, Object> createOrder(Store st, StubServer.Req q, String kind, String userId, String carId, String shopId, Map<String, Object> extra) {
        Map<String, Object> c = ownCar(st, userId, carId);
        if (!shopId.isEmpty() && st.shop(shopId) == null) throw new StubServer.Fail("50005");
        Map<String, Object> o = rec("id", st.id(kind.substring(0, 1).toUpperCase() + "O"), "orderNumber", "NO" + System.currentTimeMillis() + st.nextId(),
                "kind", kind, "userId", userId, "carId", carId, "shopId", shopId, "createTime", now(),
                "bespeakMakeTime", q.s("bespeakMakeTime"), "bespeakWay", q.s("bespeakWay"), "lat", q.s("lat"), "lng", q.s("lng"),
                "typeIds", q.s("typeIds"), "carCode", q.s("carCode"), "price", 0.0);
        o.put("status", Arrays.asList("repair", "maintain", "rescue", "safety").contains(kind) ? 1 : 0); // 1: placed (ServiceListAdapter), may be deleted
        o.putAll(extra);
        st.orders.add(0, o);
        String[] names = {"repair", "1", "rescue", "2", "maintain", "3", "safety", "4", "check", "4", "regular", "3", "wash", "5", "paint", "5"};
        String type = "5";
        for (int i = 0; i < names.length; i += 2) if (names[i].equals(kind)) type = names[i + 1];
        st.message(userId, intOf(type, 5), str(o.get("id")), "您的订单已提交，订单号" + o.get("orderNumber"), c, type);
        return o;
    }

    /** WorkOrderBean.DataBean: the car's fields plus the order's, under the list's own prefix. */
    static List<Map<String, Object>> workOrders(Store st, String kind, String userId) {
        String px = kind.equals("safety") ? "safetyCheck" : kind;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : all(all(st.orders, "kind", kind), "userId", userId)) {
            Map<String, Object> c = find(st.cars, "carInfoId", o.get("carId"));
            Map<String, Object> m = c == null ? new LinkedHashMap<>() : carJson(st, c);
            Map<String, Object> s = st.shop(str(o.get("shopId")));
            m.put(px + "Id", o.get("id"));
            m.put(px + "Status", o.get("status"));
            m.put(px + "Createtime", o.get("createTime"));
            m.put(px + "RepairId", o.get("shopId"));
            m.put(px + "Longitude", o.get("lng"));
            m.put(px + "Latitude", o.get("lat"));
            m.put(px + "SendCarWay", intOf(str(o.get("bespeakWay")), 0));
            m.put(px + "SendCarTime", o.get("bespeakMakeTime"));
            m.put(kind.equals("safety") ? "safetyOperateId" : px + "OperateId", o.get("operateId"));
            if (o.get("remark") != null) m.put(px + "Remark", o.get("remark"));
            if (o.get("url") != null) m.put(px + "Url", o.get("url"));
            if (o.get("phone") != null) m.put(px + "Phone", o.get("phone"));
            m.put("repairFactoryName", s == null ? "" : s.get("repairFactoryName"));
            m.put("repairFactoryPhone", s == null ? "" : s.get("repairFactoryPhone"));
            List<Map<String, Object>> products = new ArrayList<>();
            for (String id : str(o.get("typeIds")).split(",")) {
                Map<String, Object> p = find(st.list("maintainProducts"), "productId", id.trim());
                if (p != null) products.add(rec("productId", p.get("productId"), "productName", p.get("productName")));
            }
            m.put("otherProductList", products);
            m.put("orderLossList", new ArrayList<>());
            m.put("orderPurchaseList", new ArrayList<>());
            out.add(m);
        }
        return out;
    }

    static Map<String, Object> checkOrder(Store st, String id) {
        Map<String, Object> o = st.order(id);
        if (!"check".equals(o.get("kind"))) throw new StubServer.Fail("10004");
        return o;
    }

    static Object completeCheck(Store st, Map<String, Object> o) {
        Map<String, Object> c = st.car(str(o.get("carId")));
        c.put("carInfoPrepareVipIschecked", 2);
        c.put("carInfoPrepareVipIscheckedTime", now());
        o.put("status", 1);
        st.message(str(c.get("carInfoUid")), 4, str(o.get("id")), "车辆" + c.get("carInfoNumber") + "验车完成", c, "4");
        return o.get("id");
    }

    static Map<String, Object> vipCard(Store st, int type) {
        Map<String, Object> card = find(st.list("vipCards"), "carVipType", (long) type);
        if (card == null) throw new StubServer.Fail("10003");
        return card;
    }

    static Map<String, Object> payRecord(Store st, String userId, String carId, int type, double amount, int way, String prepareTime) {
        Map<String, Object> p = rec("recordId", st.id("R"), "recordUid", userId, "recordCarId", carId, "recordType", type,
                "recordOrderNo", "PAY" + System.currentTimeMillis() + st.nextId(), "recordMonye", (int) Math.round(amount), "recordPayTime", "",
                "recordStatus", 0, "recordPayWay", way, "recordCreateTime", now(), "prepareStartTime", prepareTime);
        st.payRecords.add(p);
        return p;
    }

    static Map<String, Object> record(Store st, String id) {
        Map<String, Object> p = find(st.payRecords, "recordId", id);
        if (p == null) throw new StubServer.Fail("10004");
        return p;
    }

    /**
     * The sign is the uppercase hex of a Java String hashCode over the order number, nonce and
     * timestamp. A WeChat Pay signature is a digest made with the merchant key, so this one would
     * not pass WeChat's check, and the map has no appid or partnerid.
     */
    static Map<String, Object> wxSign(Map<String, Object> p) {
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        return rec("prepayid", "wx" + p.get("recordOrderNo"), "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay",
                "sign", Integer.toHexString((p.get("recordOrderNo") + nonce + ts).hashCode()).toUpperCase(), "recordId", p.get("recordId"));
    }

    /**
     * A plain, unsigned query string. The order string the Alipay app-pay SDK expects also carries
     * app_id, biz_content and a sign, none of which appear here.
     */
    static String aliOrder(Map<String, Object> p) {
        return "method=alipay.trade.app.pay&out_trade_no=" + p.get("recordOrderNo") + "&total_amount=" + p.get("recordMonye") + "&subject=" + p.get("recordType");
    }
}
