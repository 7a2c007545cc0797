/*
 * Form label with a required marker beside it. init inflates expand_requiredtext and takes the
 * text from android:text, or from styled attribute index 0 when that is missing or blank. It shows
 * the marker when styled index 4 is true. setText spreads two- and three-character labels with
 * TextSplit before display.
 */
package com.ralbevia.driver.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbevia.driver.R;
import com.ralbevia.driver.util.StringUtil;

public class ExpandRequiredText extends RelativeLayout
{
    private TextView requiredText;
    private TextView labelText;

    public ExpandRequiredText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        RelativeLayout convertView =
            (RelativeLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.expand_requiredtext, this);

        requiredText = (TextView) convertView.findViewById(R.id.requiredText);
        labelText = (TextView) convertView.findViewById(R.id.labelText);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpendAttr);
        String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        if (text == null || text.trim().length() <= 0)
        {
            text = ta.getString(0);
        }
        setText(text);

        boolean labelRequired = ta.getBoolean(4, false);
        ta.recycle();
        // INVISIBLE rather than GONE keeps the marker's space, so the label does not shift when
        // the marker toggles.
        requiredText.setVisibility(labelRequired ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLabelRequired(boolean isRequired)
    {
        requiredText.setVisibility(isRequired ? View.VISIBLE : View.INVISIBLE);
    }

    public void setText(String text)
    {
        if (StringUtil.isEmptyOrNull(text) == false)
        {
            // Example: "AB" becomes "A", eight spaces, then "B", and "ABC" becomes "A  B  C".
            // Other lengths, null and "" are shown unchanged.
            if (text.length() == 2)
            {
                text = ExpandRequiredText.TextSplit(text, "        ");
            }
            else if (text.length() == 3)
            {
                text = ExpandRequiredText.TextSplit(text, "  ");
            }
        }
        labelText.setText(text);
    }

    /**
     * Puts split between every pair of characters and none after the last; null or "" returns "".
     */
    public static String TextSplit(String str, String split)
    {
        String reStr = "";
        if (str != null && str.equals("") == false)
        {
            for (int i = 0; i < str.length(); i++)
            {
                if (i == str.length() - 1)
                {
                    reStr = reStr + str.substring(i, i + 1);
                }
                else
                {
                    reStr = reStr + str.substring(i, i + 1) + split;
                }
            }
        }
        return reStr;
    }
}
