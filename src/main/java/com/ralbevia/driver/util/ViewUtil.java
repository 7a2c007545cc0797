package com.ralbevia.driver.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills a page, or reads it back, by tag, the way BaseListSimpleAdapter fills list rows: a
 * TextView (an EditText too), ImageView or RatingBar whose android:tag is a key gets that key's
 * value. Tagged views whose key is absent keep what they show; untagged ViewGroups are searched.
 */
public class ViewUtil {

    /**
     * Fills the page from a server result; a null result leaves the page as it is.
     */
    public static void fillingPage(ViewGroup viewGroup, JSONObject data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            Object tag = v.getTag();
            if (isFillable(v) && tag != null) {
                if (data.has(tag.toString())) {
                    fillView(v, data.opt(tag.toString()));
                }
            } else if (v instanceof ViewGroup) {
                fillingPage((ViewGroup) v, data);
            }
        }
    }

    public static void fillOMapingPage(ViewGroup viewGroup, Map<String, Object> data) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            Object tag = v.getTag();
            if (isFillable(v) && tag != null) {
                if (data.containsKey(tag.toString())) {
                    fillView(v, data.get(tag.toString()));
                }
            } else if (v instanceof ViewGroup) {
                fillOMapingPage((ViewGroup) v, data);
            }
        }
    }

    /**
     * What the user entered, by tag: a TextView's text as a String, a RatingBar's rating as a
     * Float.
     */
    public static Map<String, Object> getValue(ViewGroup viewGroup) {
        Map<String, Object> values = new HashMap<>();
        collectValues(viewGroup, values);
        return values;
    }

    private static void collectValues(ViewGroup viewGroup, Map<String, Object> values) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            Object tag = v.getTag();
            if (v instanceof TextView && tag != null) {
                values.put(tag.toString(), ((TextView) v).getText().toString());
            } else if (v instanceof RatingBar && tag != null) {
                values.put(tag.toString(), ((RatingBar) v).getRating());
            } else if (v instanceof ViewGroup) {
                collectValues((ViewGroup) v, values);
            }
        }
    }

    private static boolean isFillable(View v) {
        return v instanceof TextView || v instanceof ImageView || v instanceof RatingBar;
    }

    private static void fillView(View v, Object value) {
        String text = StringUtil.removeNull(value);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        } else if (v instanceof RatingBar) {
            // A rating that is not a number leaves the bar as it is.
            try {
                ((RatingBar) v).setRating(Float.parseFloat(text));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (v instanceof ImageView) {
            // An Integer is a drawable; an address is loaded like the list rows load theirs.
            if (value instanceof Integer) {
                ((ImageView) v).setImageResource((Integer) value);
            } else if (text.contains("http")) {
                ImageLoaderUtils.initImageLoader(v.getContext());
                ImageLoader.getInstance().displayImage(text, (ImageView) v);
            }
        }
    }
}
