/*
 * Builds the whole popup in code on each show: a dimmed full-screen frame holding a title bar and
 * three wheels. Each level is filled by load, which fetches on a new thread and applies the answer
 * on the UI thread, then starts the load of the level below with the id now selected, so one call
 * at level 0 cascades through city and district. Scrolling the province or city wheel restarts
 * that cascade from the next level down. The per-level requests and answered counters drop stale
 * answers and hold confirm back while any level is still loading.
 */
package com.zenmeto.egold.widget.wheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.bean.CityBean;

import java.util.ArrayList;

/**
 * The province/city/district picker: a bottom popup with three wheels
 * (NumberPicker). The regions come from the server's region list (ApiClient.getDistrictByPid, the
 * same source as the region screen: root id "100000", then the chosen province's and city's ids),
 * loaded off the main thread. Confirm reports the three names, cancel reports onCancel.
 */
public class CityPicker {
    private static final String ROOT_REGION_ID = "100000";
    private final Builder builder;
    private final Activity activity;
    private final NumberPicker[] wheels = new NumberPicker[3];
    /**
     * Parallel to each wheel: the wheel's value indexes both arrays, so names and ids are always
     * replaced together, which setItems does.
     */
    private final String[][] names = new String[3][];
    private final String[][] ids = new String[3][];
    /**
     * requests counts loads started per level and each load keeps its own number; answered holds
     * the number of the last answer applied. A level is settled when the two match.
     */
    private final int[] requests = new int[3];
    private final int[] answered = new int[3];
    private PopupWindow popupWindow;
    private OnCityItemClickListener listener;

    public interface OnCityItemClickListener {
        /** Province, city and district names. */
        void onSelected(String... citySelected);

        void onCancel();
    }

    private CityPicker(Builder builder) {
        this.builder = builder;
        this.activity = (Activity) builder.context;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Tapping the dimmed area outside the panel cancels.
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(builder.backgroundPop);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable so taps on the panel are consumed here and never reach the root's cancel
        // listener.
        panel.setClickable(true);
        LinearLayout titleBar = new LinearLayout(activity);
        // Three equal-weight cells, 45 dp high: the left one cancels, the middle one is the title,
        // the right one confirms.
        titleBar.addView(titleText("取消", Gravity.LEFT | Gravity.CENTER_VERTICAL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        }), new LinearLayout.LayoutParams(0, dp(45), 1));
        titleBar.addView(titleText("选择地区", Gravity.CENTER, null), new LinearLayout.LayoutParams(0, dp(45), 1));
        titleBar.addView(titleText("确定", Gravity.RIGHT | Gravity.CENTER_VERTICAL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing while a load is in flight, so the reported names match the
                // loaded lists. The cascade leaves no gap: a city answer sets answered[1] and
                // starts the district load, raising requests[2], in the same UI-thread step.
                for (int level = 0; level < 3; level++) {
                    if (requests[level] != answered[level]) return;
                }
                popupWindow.dismiss();
                if (listener != null) listener.onSelected(selectedName(0), selectedName(1), selectedName(2));
            }
        }), new LinearLayout.LayoutParams(0, dp(45), 1));
        panel.addView(titleBar);
        LinearLayout wheelRow = new LinearLayout(activity);
        for (int level = 0; level < 3; level++) {
            final int changedLevel = level;
            wheels[level] = new NumberPicker(activity);
            // Blocks focus to the picker's inner text field, so values can only be scrolled, not
            // typed.
            wheels[level].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[level].setPadding(dp(builder.itemPadding), 0, dp(builder.itemPadding), 0);
            // NumberPicker's setTextColor and setTextSize exist from API 29; setTextSize takes
            // pixels, so the sp value is converted first, for example 18 sp at a scaled density of
            // 2 gives 36 px.
            if (Build.VERSION.SDK_INT >= 29) {
                wheels[level].setTextColor(builder.textColor);
                wheels[level].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        builder.textSize, activity.getResources().getDisplayMetrics()));
            }
            // One blank item gives each wheel a valid range and non-null names and ids before its
            // first answer.
            setItems(level, new String[]{""}, new String[]{""}, null);
            // Only province and city changes reload a level below; the district wheel has nothing
            // under it.
            if (level < 2) {
                wheels[level].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // newVal indexes the changed level's ids; no names are preferred, so the
                        // lower levels start on their first items.
                        load(changedLevel + 1, ids[changedLevel][newVal], null, null);
                    }
                });
            }
            wheelRow.addView(wheels[level], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(wheelRow);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Full-screen and focusable, so the frame receives every tap and its dimmed background
        // covers the activity.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Starts the cascade with the builder's names as preselection; null names fall back to the
        // first item.
        load(0, ROOT_REGION_ID, builder.province, new String[]{builder.city, builder.district});
    }

    private void cancel() {
        popupWindow.dismiss();
        if (listener != null) listener.onCancel();
    }

    private TextView titleText(String text, int gravity, View.OnClickListener onClick) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setGravity(gravity);
        textView.setPadding(dp(15), 0, dp(15), 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor(builder.titleTextColor));
        textView.setOnClickListener(onClick);
        return textView;
    }

    /**
     * Reads the name at the wheel's value, which setItems keeps inside the names array.
     */
    private String selectedName(int level) {
        return names[level][wheels[level].getValue()];
    }

    /**
     * Loads the children of parentId into the wheel of this level (and so on down), preselecting
     * preferred; lowerPreferred holds the names wanted on the levels below. Answers that a later
     * load of the same level has overtaken are dropped.
     */
    private void load(final int level, final String parentId, final String preferred, final String[] lowerPreferred) {
        // Raised on the calling thread before the worker starts, so a newer load is already
        // counted when an older answer arrives.
        final int request = ++requests[level];
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> childNames = new ArrayList<>();
                final ArrayList<String> childIds = new ArrayList<>();
                AppContext ac = AppContext.getInstance();
                try {
                    CityBean cityBean = ac.api.getDistrictByPid(parentId);
                    // On a server error code or an exception the lists stay empty; the UI step
                    // still runs and fills the wheel with a blank item.
                    if (cityBean.isOK()) {
                        for (CityBean.CityDtoList region : cityBean.getData().getCityDtoList()) {
                            childNames.add(region.getName());
                            childIds.add(region.getId());
                        }
                    } else {
                        ac.handleErrorCode(activity, cityBean.code, cityBean.msg);
                    }
                } catch (Exception e) {
                    AppContext.showToast("地区列表获取失败");
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops answers overtaken by a newer load of this level, and any answer
                        // after the popup is gone, which also stops the cascade. Example:
                        // scrolling the province twice starts city loads 2 and 3; if answer 2
                        // arrives after load 3 began, 2 != 3 and it is ignored.
                        if (request != requests[level] || !popupWindow.isShowing()) return;
                        // Recorded before the next level's load starts, which keeps the confirm
                        // check from passing mid-cascade.
                        answered[level] = request;
                        if (childNames.isEmpty()) {
                            childNames.add("");
                            childIds.add("");
                        }
                        setItems(level, childNames.toArray(new String[0]), childIds.toArray(new String[0]), preferred);
                        if (level < 2) {
                            // The parent id is whatever setItems just selected; the wanted names
                            // shift down one level: at level 0, [city, district] becomes city plus
                            // [district], and at level 1 district plus null.
                            load(level + 1, ids[level][wheels[level].getValue()],
                                    lowerPreferred == null ? null : lowerPreferred[0],
                                    lowerPreferred == null || lowerPreferred.length < 2 ? null : new String[]{lowerPreferred[1]});
                        }
                    }
                });
            }
        }).start();
    }

    private void setItems(int level, String[] levelNames, String[] levelIds, String preferred) {
        names[level] = levelNames;
        ids[level] = levelIds;
        NumberPicker wheel = wheels[level];
        // Clearing the displayed values before changing the range means the wheel never pairs a
        // new range with an old array of another length.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(levelNames.length - 1);
        wheel.setDisplayedValues(levelNames);
        int selected = 0;
        // Matched by name with equals; with no match or a null preferred the first item stays
        // selected, and with duplicate names the last match wins.
        for (int i = 0; i < levelNames.length; i++) {
            if (levelNames[i].equals(preferred)) selected = i;
        }
        wheel.setValue(selected);
        // Wrap-around is set per level from the builder.
        wheel.setWrapSelectorWheel(level == 0 ? builder.provinceCyclic : level == 1 ? builder.cityCyclic : builder.districtCyclic);
    }

    /**
     * Truncates, for example 45 dp at density 1.5 gives 67 px.
     */
    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String titleTextColor = "#000000";
        private int backgroundPop = 0xa0000000;
        /**
         * Names to preselect; left null, each level starts on its first item.
         */
        private String province, city, district;
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;
        private int itemPadding = 5;

        /** context must be an Activity: the popup is shown over its window. */
        public Builder(Context context) {
            this.context = context;
        }

        /** In sp; applied where the platform's NumberPicker supports it (API 29+). */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /** Applied where the platform's NumberPicker supports it (API 29+). */
        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder titleTextColor(String titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder backgroundPop(int backgroundPop) {
            this.backgroundPop = backgroundPop;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean provinceCyclic) {
            this.provinceCyclic = provinceCyclic;
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic) {
            this.cityCyclic = cityCyclic;
            return this;
        }

        public Builder districtCyclic(boolean districtCyclic) {
            this.districtCyclic = districtCyclic;
            return this;
        }

        /** The platform NumberPicker always shows three rows, so the count is not used. */
        public Builder visibleItemsCount(int visibleItemsCount) {
            return this;
        }

        /** Horizontal padding of each wheel, in dp. */
        public Builder itemPadding(int itemPadding) {
            this.itemPadding = itemPadding;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
