// Stand-in for the IndexBar data helper of com.mcxtzhang.indexlib (library not served here):
// only the members the app calls, plus what IndexBar needs.
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexBarDataHelper {
    /** Characters whose first pinyin4j reading is not the one used in place names (重庆, 长沙, 厦门). */
    private static final String PLACE_CHARS = "重长厦";
    private static final String[] PLACE_READINGS = {"CHONG", "CHANG", "XIA"};

    /** Pinyin of text without tones, upper case; characters without pinyin are kept as they are. */
    public static String toPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int place = PLACE_CHARS.indexOf(c);
            if (place >= 0) {
                sb.append(PLACE_READINGS[place]);
                continue;
            }
            String[] py = c < 128 ? null : PinyinHelper.toHanyuPinyinStringArray(c);
            if (py != null && py.length > 0) {
                sb.append(py[0].replaceAll("[^a-zA-Z]", ""));
            } else {
                sb.append(c);
            }
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /** Fills pinyin and tag (first letter A-Z, else "#") of the beans that need pinyin. */
    public IndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) {
                continue;
            }
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        return this;
    }

    /** Converts, then sorts by tag (A-Z, "#" last) and pinyin. */
    public IndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return this;
        }
        convert(datas);
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                String ta = String.valueOf(a.getBaseIndexTag());
                String tb = String.valueOf(b.getBaseIndexTag());
                boolean ha = "#".equals(ta);
                boolean hb = "#".equals(tb);
                if (ha != hb) {
                    return ha ? 1 : -1;
                }
                int c = ta.compareTo(tb);
                return c != 0 ? c : String.valueOf(a.getBaseIndexPinyin()).compareTo(String.valueOf(b.getBaseIndexPinyin()));
            }
        });
        return this;
    }

    /** The distinct tags in data order. */
    public List<String> getIndexTags(List<? extends BaseIndexPinyinBean> datas) {
        List<String> tags = new ArrayList<>();
        if (datas != null) {
            for (BaseIndexPinyinBean bean : datas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !tags.contains(tag)) {
                    tags.add(tag);
                }
            }
        }
        return tags;
    }
}
