/*
 * Runs the shop screens from a signed-in or fresh app start with the device placed near the seed
 * shops, then checks lists, markers, distances and the intents each button fires. Shops a test
 * needs beyond the seed set are copied from the first seed shop into the stub store and removed
 * again in a finally block, so later tests see the seed shops only. Network replies arrive
 * asynchronously, so each step waits for the list size, marker count or text it depends on before
 * asserting. Screens that no other screen opens are started directly with the intent or extra
 * their code reads.
 */
package com.fenmerex.migratorybirds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.CityActivity;
import com.fenmerex.migratorybirds.android.activity.FactoryInfoDetailActivity;
import com.fenmerex.migratorybirds.android.activity.FactoryListActivity;
import com.fenmerex.migratorybirds.android.activity.FactoryMapActivity;
import com.fenmerex.migratorybirds.android.activity.LoginActivity;
import com.fenmerex.migratorybirds.android.activity.MapAllFactoryActivity;
import com.fenmerex.migratorybirds.android.activity.NavigationActivity;
import com.fenmerex.migratorybirds.android.activity.PenQiActivity;
import com.fenmerex.migratorybirds.android.activity.WebActivity;
import com.fenmerex.migratorybirds.android.activity.XiCheActivity;
import com.fenmerex.migratorybirds.android.bean.FactoryEntity;
import com.fenmerex.migratorybirds.android.fragment.FactoryFragment;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubserver.StubServer;

/** Shops tab, the shop maps, the shop list and navigation, run from the app's start. */
public class ShopMapJobsTest extends Jobs {

    @Test
    public void shopsTabOpensNearestShopThenCallAndRoute() {
        Activity main = startLoggedIn("13900120001");
        RecyclerView rv = shopsTab(main);
        // The three seed repair shops, sorted so the nearest, F101, comes first.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("F101", shop(rv, 0).getRepairFactoryId());
        // Lays views out so the recycler has child views to click.
        layout();
        rv.getChildAt(0).performClick();
        FactoryInfoDetailActivity detail = next(FactoryInfoDetailActivity.class);
        waitFor(() -> !text(detail, R.id.tv_fac_name).isEmpty());
        assertEquals("朝阳汽修服务中心", text(detail, R.id.tv_fac_name));
        assertEquals("907m", text(detail, R.id.tv_distance));
        assertEquals("营业时间：08:30-18:00", text(detail, R.id.tv_fac_open_time));
        click(detail, R.id.tv_call);
        // The call button dials the shop's number as a tel: URI.
        assertEquals("tel:01065001001", nextIntent().getDataString());
        click(detail, R.id.tv_distance);
        // The distance text starts navigation toward F101's coordinates.
        route(next(NavigationActivity.class), 39.9087, 116.4605);
    }

    @Test
    public void shopsTabSwitchesKindCityAndPages() {
        // Adds 11 Tianjin shops with latitudes "39.10", "39.11" … "39.110" (i is appended to
        // "39.1").
        List<Map<String, Object>> added = addShops("天津市", 11, "39.1");
        try {
            Activity main = startLoggedIn("13900120002");
            RecyclerView rv = shopsTab(main);
            waitFor(() -> rv.getAdapter().getItemCount() == 3);
            View fv = visible(main).getView();
            Spinner spinner = fv.findViewById(R.id.spinner_simple);
            layout();
            // Spinner entry 1 lists wash shops, whose ids start with "W"; Beijing has three of
            // them.
            spinner.setSelection(1);
            layout();
            waitFor(() -> shop(rv, 0).getRepairFactoryId().startsWith("W"));
            assertEquals(3, rv.getAdapter().getItemCount());
            fv.findViewById(R.id.tv_city).performClick();
            CityActivity city = next(CityActivity.class);
            layout();
            tapText(city, "天津市");
            // No wash shop is in Tianjin, so the list empties and the no-data view shows.
            waitFor(() -> rv.getAdapter().getItemCount() == 0);
            assertEquals("天津市", ((TextView) fv.findViewById(R.id.tv_city)).getText().toString());
            assertEquals(View.VISIBLE, fv.findViewById(R.id.rl_no_data).getVisibility());
            spinner.setSelection(0);
            layout();
            // Back to repair shops, the first page holds 10 of the 11 added shops.
            waitFor(() -> rv.getAdapter().getItemCount() == 10);
            SmartRefreshLayout refresh = fv.findViewById(R.id.refreshLayout);
            refresh.autoLoadmore();
            waitFor(() -> rv.getAdapter().getItemCount() == 11);
            // The second load-more finds nothing further, so the count stays at 11.
            refresh.autoLoadmore();
            layout();
            assertEquals(11, rv.getAdapter().getItemCount());
            assertEquals(View.GONE, fv.findViewById(R.id.rl_no_data).getVisibility());
        } finally {
            StubServer.store().list("shops").removeAll(added);
        }
    }

    @Test
    public void mapOfAllShopsSelectsTappedMarkerAndGuardsShortcuts() {
        // One Beijing shop with an empty latitude, which the map must skip.
        List<Map<String, Object>> added = addShops("北京市", 1, "");
        try {
            app().getSharedPreferences("migratorybirds", Context.MODE_PRIVATE).edit().putBoolean("isFirst", true).commit();
            locateNear(39.91, 116.45);
            launch();
            Activity main = next(MainActivity.class);
            // The app was launched without signing in, and this button opens the map of all shops.
            click(main, R.id.tv_factory_right);
            MapAllFactoryActivity map = next(MapAllFactoryActivity.class);
            AMap aMap = ((MapView) map.findViewById(R.id.map_view)).getMap();
            // Six markers, one fewer than the list entries, as the shop without coordinates gets
            // none.
            waitFor(() -> aMap.getMapScreenMarkers().size() == 6);
            // Before any tap the card shows the nearest shop.
            assertEquals("朝阳汽修服务中心", text(map, R.id.tv_fac_name));
            // List entry 3, the shop without coordinates, has no marker: the 5th marker is entry 5.
            Marker wash = aMap.getMapScreenMarkers().get(4);
            aMap.clickMarker(wash);
            String washName = text(map, R.id.tv_fac_name);
            assertTrue(washName, washName.contains("洗车"));
            for (Marker m : aMap.getMapScreenMarkers()) {
                // Marker titles are numbers: the tapped one carries the selected icon, others
                // above 3 the wash icon, the rest the unselected icon.
                int icon = m.getIcon().resId;
                if (m.getTitle().equals(wash.getTitle())) {
                    assertEquals(R.drawable.map_icon_hn_selct, icon);
                } else {
                    assertEquals(m.getTitle(), Integer.parseInt(m.getTitle()) > 3 ? R.drawable.map_icon_hn_xiche : R.drawable.map_icon_hn_unselct, icon);
                }
            }
            String distance = text(map, R.id.tv_distance);
            // Distance reads as whole metres or decimal kilometres, and never "0m".
            assertTrue(distance, distance.matches("\\d+m|[\\d.]+km") && !distance.equals("0m"));
            click(map, R.id.tv_factory_detail);
            FactoryInfoDetailActivity detail = next(FactoryInfoDetailActivity.class);
            waitFor(() -> washName.equals(text(detail, R.id.tv_fac_name)));
            assertEquals(distance, text(detail, R.id.tv_distance));
            // Without a login, rescue and maintenance lead to the login screen, while spray and
            // wash open their screens directly.
            click(map, R.id.tv_rescue);
            assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
            click(map, R.id.tv_maintained);
            assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
            click(map, R.id.tv_penqi);
            assertEquals(PenQiActivity.class.getName(), nextIntent().getComponent().getClassName());
            click(map, R.id.tv_xiche);
            assertEquals(XiCheActivity.class.getName(), nextIntent().getComponent().getClassName());
        } finally {
            StubServer.store().list("shops").removeAll(added);
        }
    }

    /** FactoryListActivity: nothing opens it; its own intent, as the code reads it. */
    @Test
    public void shopListScreenListsCityShopsOrSaysNoneThere() {
        startLoggedIn("13900120003");
        FactoryListActivity list = open(new Intent(app(), FactoryListActivity.class));
        RecyclerView rv = list.findViewById(R.id.include_factory_list_recyclerView);
        // The adapter's data, not its child views, is checked, because rows appear only after
        // layout.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        layout();
        // Row 1 opens the web screen with fromType 15 and that shop's id.
        rv.getChildAt(1).performClick();
        Intent web = nextIntent();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(15, web.getIntExtra("fromType", 0));
        assertEquals(shop(rv, 1).getRepairFactoryId(), web.getStringExtra("objectId"));

        // With the city set to Shanghai, which has no shops, the screen shows the no-shops text.
        app().getSharedPreferences("migratorybirds", Context.MODE_PRIVATE).edit().putString("city", "上海市").commit();
        FactoryListActivity none = open(new Intent(app(), FactoryListActivity.class));
        waitFor(() -> find(none.getWindow().getDecorView(), none.getString(R.string.current_city_have_no_factory_list)) != null);
    }

    /** FactoryMapActivity: nothing opens it; its own extra "dataEntity", as the code reads it. */
    @Test
    public void shopMapScreenShowsShopAndRoutesOrSaysNoPlace() {
        startLoggedIn("13900120004");
        FactoryEntity.DataEntity shop = nearbyShops().get(0);
        FactoryMapActivity map = open(new Intent(app(), FactoryMapActivity.class).putExtra("dataEntity", shop));
        MapView view = map.findViewById(R.id.activity_factorymap_mapView);
        layout();
        // One marker for the shop and one for the user's position.
        assertEquals(2, view.getMap().getMapScreenMarkers().size());
        assertNotNull(find(view, "我的位置"));
        // Clicking the shop marker shows its name on the map.
        view.getMap().clickMarker(view.getMap().getMapScreenMarkers().get(0));
        assertNotNull(find(view, shop.getRepairFactoryName()));
        click(map, R.id.activity_factorymap_tv_navigation);
        route(next(NavigationActivity.class), Double.parseDouble(shop.getRepairFactoryLatitude()), Double.parseDouble(shop.getRepairFactoryLongitude()));

        // With the latitude cleared, navigation is refused with a toast and nothing starts.
        shop.setRepairFactoryLatitude("");
        FactoryMapActivity noPlace = open(new Intent(app(), FactoryMapActivity.class).putExtra("dataEntity", shop));
        layout();
        click(noPlace, R.id.activity_factorymap_tv_navigation);
        assertEquals("没有修理厂的位置!", toast());
    }

    // ---- helpers ----

    /** Signs in with the phone near the seed shops (907 m from F101). */
    private static Activity startLoggedIn(String phone) {
        // The fix at 39.91, 116.45 is what the distances and route start points assume.
        locateNear(39.91, 116.45);
        return signIn(phone);
    }

    private static RecyclerView shopsTab(Activity main) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        waitFor(() -> visible(main) instanceof FactoryFragment);
        return visible(main).getView().findViewById(R.id.rv_factory);
    }

    /** NavigationActivity: the end point marker where asked, the start marker at the fix. */
    static void route(Activity nav, double lat, double lng) {
        AMap aMap = ((MapView) nav.findViewById(R.id.activity_factorymap_mapView)).getMap();
        // The end marker comes first, the start marker second; only the start's latitude is
        // compared with the fix.
        waitFor(() -> aMap.getMapScreenMarkers().size() == 2);
        Marker end = aMap.getMapScreenMarkers().get(0);
        assertEquals("终点", end.getTitle());
        assertEquals(lat, end.getPosition().latitude, 1e-6);
        assertEquals(lng, end.getPosition().longitude, 1e-6);
        assertEquals("起点", aMap.getMapScreenMarkers().get(1).getTitle());
        assertEquals(39.91, aMap.getMapScreenMarkers().get(1).getPosition().latitude, 1e-6);
    }

    private static List<FactoryEntity.DataEntity> nearbyShops() {
        Answer a = new Answer();
        // Page "1" of size "10", longitude before latitude, for Beijing.
        new NetRequest(app()).getFactoryList("1", "10", "116.45", "39.91", "北京市", a);
        // The reply's data string is parsed into FactoryEntity, and its shop list is returned.
        return FastJsonUtils.getPerson(a.await().data, FactoryEntity.class).getData();
    }

    /** Test setup: repair shops added to the server's state (latitude "" = no coordinates). */
    private static List<Map<String, Object>> addShops(String city, int n, String lat) {
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each copy starts as a new map holding the first seed shop's entries, then gets its
            // own id, name, city and latitude.
            Map<String, Object> s = new LinkedHashMap<>(StubServer.store().list("shops").get(0));
            // City hash plus index keeps ids distinct within and across cities.
            s.put("repairFactoryId", "T12" + city.hashCode() + i);
            s.put("repairFactoryName", city + "测试店" + i);
            s.put("repairFactoryCityName", city);
            // An empty lat leaves the latitude empty; otherwise i is appended as text, not added.
            s.put("repairFactoryLatitude", lat.isEmpty() ? "" : lat + i);
            added.add(s);
        }
        StubServer.store().list("shops").addAll(added);
        return added;
    }

    private static FactoryEntity.DataEntity shop(RecyclerView rv, int i) {
        return (FactoryEntity.DataEntity) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(i);
    }

    private static Fragment visible(Activity main) {
        // The first fragment that is not hidden is the visible tab, and null means none is shown.
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
