/*
 * Drives the car screens through the signed-in app and then reads the server store to check what
 * each screen saved. The four flows are: adding a car from a licence photo through to the
 * membership screen, the km-limit and VIN checks on the add form, editing a car, and deleting two
 * cars where one has a check order. Each test signs in with its own phone number, and cars are
 * looked up again by VIN through car(). The private fillCar and submit helpers hold the add-form
 * steps shared by the two add tests.
 */
package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.AddCarInfoActivity;
import com.fenmerex.migratorybirds.android.activity.AddCarSendCardActivity;
import com.fenmerex.migratorybirds.android.activity.CarListActivity;
import com.fenmerex.migratorybirds.android.activity.EditCarInfoActivity;
import com.fenmerex.migratorybirds.android.activity.JoinVipActivity;
import com.fenmerex.migratorybirds.http.NetRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Car jobs: the car list, adding, editing and deleting a car. Phones 1390010xxxx. */
public class CarJobsTest extends Jobs {

    @Test
    public void addCarFromLicencePhotoToMembership() throws Exception {
        CarListActivity list = cars(signIn("13900100001"));
        // The empty-list view must show before adding, which shows the freshly signed-in account
        // starts with no cars.
        waitFor(() -> list.findViewById(R.id.rl_no_data).isShown());
        click(list, R.id.tv_add_car);
        AddCarSendCardActivity send = next(AddCarSendCardActivity.class);
        click(send, R.id.rl_img);
        choose(1);
        upload(send, ".png");
        // The bottom hint switching to 重新上传 is how the test knows the licence upload finished
        // before moving on.
        assertEquals("重新上传", text(send, R.id.tv_bottom_hint));
        click(send, R.id.btn_next);
        AddCarInfoActivity info = next(AddCarInfoActivity.class);
        assertEquals("", text(info, R.id.edt_car_vin)); // nothing recognised: the user types
        fillCar(info, "lsvab12c3d4567890", "12000");
        click(info, R.id.iv_car_img);
        choose(1);
        upload(info, ".png");
        waitFor(() -> info.findViewById(R.id.im_car_img_del).isShown());
        click(info, R.id.btn_submit);
        // The confirm dialog echoes the km typed in fillCar with its unit, so 12000 is shown as
        // 12000公里.
        assertEquals("12000公里", text(dialog(), R.id.tv_car_km));
        dialog().findViewById(R.id.tv_confirm).performClick();
        JoinVipActivity vip = next(JoinVipActivity.class);
        // The VIN was typed in lower case but is looked up upper-cased, so the saved VIN is
        // expected in upper case.
        Map<String, Object> car = car("LSVAB12C3D4567890");
        // The membership screen must receive the id of the car just saved as its carId extra.
        assertEquals(vip.getIntent().getStringExtra("carId"), car.get("carInfoId"));
        assertEquals("非营运", car.get("carInfoUseProperty"));
        assertEquals("0", car.get("carShapetype"));
        assertEquals(120000, Store.num(car.get("carPrice")), 0);
        assertEquals("110100", car.get("cityId"));
        assertEquals(12000, car.get("carInfoKm"));
        // The licence path comes from the ScanDrivingCard the send screen handed to the info
        // screen, so the saved card path must be that first upload and not the car photo.
        String licence = ((com.fenmerex.migratorybirds.android.bean.ScanDrivingCard) info.getIntent().getSerializableExtra("card")).getImagePath();
        assertEquals(licence, car.get("carInfoCardPath"));
        assertTrue(String.valueOf(car.get("carInfoImage")).contains("bird/image/")); // the car photo
        // Both add screens are expected to close once the membership screen opens.
        assertTrue(info.isFinishing() && send.isFinishing());
    }

    @Test
    public void addCarChecksKmAndUnknownVin() {
        CarListActivity list = cars(signIn("13900100002"));
        click(list, R.id.tv_add_car);
        click(next(AddCarSendCardActivity.class), R.id.btn_next);
        AddCarInfoActivity info = next(AddCarInfoActivity.class);
        // Submitting the untouched form is expected to name the use nature as the first missing
        // field.
        assertEquals("请输入使用性质", says(info, R.id.btn_submit));
        fillCar(info, "LFVAB12C3D4567891", "400000");
        // 400000 km is over the city limit for 北京市, so submit and confirm give this toast and
        // nothing is saved.
        assertEquals("超过本城市限定最大公里数", toastOf(() -> submit(info)));
        assertNull(car("LFVAB12C3D4567891"));
        type(info, R.id.edt_car_km, "5000");
        // A VIN starting with XYZ first raises a VIN re-check dialog and then 车辆信息异常, yet the car
        // is still stored.
        type(info, R.id.edt_car_vin, "XYZAB12C3D4567891");
        submit(info);
        titled("请再次确认VIN码是否正确").findViewById(R.id.tv_confirm).performClick();
        titled("车辆信息异常,请联系客服");
        assertNotNull(car("XYZAB12C3D4567891"));
        // Cancelling the last dialog closes the add form.
        dialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void editCarSavesOnTheServer() throws Exception {
        MainActivity main = signIn("13900100003");
        // The car is created and passed to experience before the list opens, so row 0 exists when
        // the list loads.
        experience(uid(), addCar(uid(), "LBVAB12C3D4567892", "京A10003"));
        CarListActivity list = cars(main);
        row(list, R.id.recyclerView, 0).findViewById(R.id.iv_edit).performClick();
        EditCarInfoActivity edit = next(EditCarInfoActivity.class);
        assertTrue(edit.findViewById(R.id.edt_car_num).isEnabled());
        type(edit, R.id.edt_car_num, "京B20003");
        click(edit, R.id.tv_using_nature);
        listPick(edit, "营运");
        // The saved registration date is expected to be today's, so the date step leaves the
        // picker at today.
        date(edit, R.id.tv_car_regisher_time);
        click(edit, R.id.fl_edit_image);
        choose(1);
        upload(edit, ".png");
        click(edit, R.id.btn_submit);
        // Waiting for the edit screen to finish makes sure the save reply arrived before the store
        // is read.
        waitFor(edit::isFinishing);
        Map<String, Object> car = car("LBVAB12C3D4567892");
        assertEquals("京B20003", car.get("carInfoNumber"));
        assertEquals("营运", car.get("carInfoUseProperty"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), car.get("carInfoRegisterTime"));
        assertTrue(String.valueOf(car.get("carInfoImage")).contains("bird/image/"));
    }

    @Test
    public void deleteCarAfterConfirmUnlessOrdered() {
        MainActivity main = signIn("13900100004");
        String kept = addCar(uid(), "LSVAB12C3D4567893", "京A10004");
        String gone = addCar(uid(), "LSVAB12C3D4567894", "京A10005");
        experience(uid(), kept);
        experience(uid(), gone);
        Answer order = new Answer();
        // A check order on the kept car is what makes its delete refused later.
        new NetRequest(app()).createCheckOrder(kept, uid(), 4, "2030-01-01 10:00", "", "", "", order);
        // await blocks until the reply arrives; a null code fails with the reply data as the
        // message.
        assertNotNull(order.await().code, order.data);
        CarListActivity list = cars(main);
        // Both rows must be loaded before the loop, since it reads rows 0 and 1.
        waitFor(() -> count(list, R.id.recyclerView) == 2);
        for (int i = 0; i < 2; i++) {
            View row = row(list, R.id.recyclerView, i);
            assertTrue(row.findViewById(R.id.iv_delete).isShown());
            // Rows are told apart by plate, not position, because the test doesn't fix the list's
            // order.
            boolean ordered = text(row, R.id.tv_car_num).equals("京A10004");
            // Clearing toasts first makes toast() return only the one from this delete.
            ShadowToast.reset();
            row.findViewById(R.id.iv_delete).performClick();
            titled("确认删除此车").findViewById(R.id.tv_confirm).performClick();
            if (ordered) {
                assertEquals("该车辆已下单无法删除", toast());
            } else {
                waitFor(() -> car(gone) == null);
            }
        }
        // After the one successful delete the list is expected to reload down to one row.
        waitFor(() -> count(list, R.id.recyclerView) == 1);
        assertNotNull(car(kept));
    }

    /** Fills the car form: nature, VIN, registration date, owner, city, type and km. */
    private static void fillCar(AddCarInfoActivity info, String vin, String km) {
        click(info, R.id.tv_using_nature);
        listPick(info, "非营运");
        type(info, R.id.edt_car_vin, vin);
        type(info, R.id.edt_car_num, "京A" + vin.substring(12));
        date(info, R.id.tv_car_regisher_time);
        type(info, R.id.edt_car_owner, "张三");
        type(info, R.id.edt_car_km, km);
        click(info, R.id.tv_city_content);
        listPick(info, "北京市");
        click(info, R.id.tv_car_type01);
        listPick(info, "轿车");
    }

    /**
     * Submits and accepts the confirm dialog that every submit of the add form shows first.
     */
    private static void submit(AddCarInfoActivity info) {
        click(info, R.id.btn_submit);
        dialog().findViewById(R.id.tv_confirm).performClick();
    }
}
