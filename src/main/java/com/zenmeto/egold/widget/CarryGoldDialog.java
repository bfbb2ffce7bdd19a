/*
 * Shows a bottom sheet where the user picks one SKU of a product and a quantity, then hands both
 * to a listener. Construction inflates the layout, wires four views to one shared click handler
 * and at once requests the SKU list for spuId, passing the dialog itself as the ApiCallback. When
 * that request succeeds, onApiSuccess fills parallel spec, id and stock lists and builds one tag
 * per SKU; a tag click stores the chosen SkuDto in selectedSku. Confirm reports selectedSku with
 * the counter's text, so it passes null until a tag has been tapped.
 */
package com.zenmeto.egold.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.SkusBean;
import com.zenmeto.egold.widget.tagflowlayout.FlowLayout;
import com.zenmeto.egold.widget.tagflowlayout.TagAdapter;
import com.zenmeto.egold.widget.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;

public class CarryGoldDialog extends Dialog implements DialogInterface.OnShowListener,ApiCallback {
    private static final int CONFIRM_STYLE = R.style.confirm_dialog;
    private Context context;
    private View contentView;
    private AppContext appContext;
    private TextView titleTv;
    private TextView numTv;
    private TextView removeTv;
    private TextView countTv;
    private TextView addTv;
    private ImageView closeIv;
    private TextView actionTv;
    private TagFlowLayout flowLayout;
    private ArrayList<String> specs;
    private ArrayList<String> spuIds;
    private ArrayList<String> stocks;
    private Activity activity;
    private SkusBean skusBean;

    private String spuId;
    private String selectedSpec;
    private String selectedSpuId;
    private TextView selectedTagView;
    /**
     * Starts at 1 and is mirrored into countTv by the minus and plus buttons; confirm reads
     * countTv's text, not this field.
     */
    private int quantity=1;
    /**
     * Null until a tag is clicked, and confirm forwards it as it is.
     */
    SkusBean.SkuDto selectedSku;
    /**
     * Leaves spuId null, so the SKU request made in init is sent with a null spuId.
     */
    public CarryGoldDialog(Context context) {
        super(context, CONFIRM_STYLE);
        init(context);
    }

    public CarryGoldDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * The only constructor that sets spuId, and it must do so before init, because init fires the
     * SKU request.
     */
    public CarryGoldDialog(Context context, String spuId) {
        super(context, CONFIRM_STYLE);
        this.spuId = spuId;
        init(context);
    }

    private void loadSkus(){
        appContext.api.getSpuskus(this,spuId);
    }
    /**
     * The casts require c to be an Activity and its application context to be AppContext; anything
     * else throws ClassCastException here.
     */
    private void init(Context c) {
        this.context = c;
        activity = (Activity) c;
        appContext = (AppContext)c.getApplicationContext();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        contentView = View.inflate(c, R.layout.dialog_carry_gold, null);
        setContentView(contentView);
        // These lookups search the view just set by setContentView, so they must follow it.
        titleTv = (TextView) findViewById(R.id.title_tv);
        numTv = (TextView) findViewById(R.id.num_tv);
        removeTv = (TextView) findViewById(R.id.remove_tv);
        countTv = (TextView) findViewById(R.id.count_tv);
        addTv = (TextView) findViewById(R.id.add_tv);

        flowLayout = (TagFlowLayout) findViewById(R.id.flowlayout);
        actionTv = (TextView) findViewById(R.id.action);
        closeIv = (ImageView) findViewById(R.id.image);

        actionTv.setOnClickListener(buttonClickListener);
        closeIv.setOnClickListener(buttonClickListener);
        removeTv.setOnClickListener(buttonClickListener);
        addTv.setOnClickListener(buttonClickListener);
        // The request goes out during construction, before show; its result arrives through the
        // ApiCallback methods below.
        loadSkus();
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    View.OnClickListener buttonClickListener = new  View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId()==closeIv.getId()){
                dismiss();
            }else if (v.getId()==actionTv.getId()){
                if (confirmListener != null){
                    // Passes the trimmed counter text rather than the quantity int, so the
                    // listener must parse the number itself.
                    confirmListener.doCinfirm(selectedSku,countTv.getText().toString().trim());
                }
            }else if (v.getId()==removeTv.getId()){
                // Floors the count at 1: at 1 a tap gives 0, which is reset to 1, so the text
                // stays "1".
                quantity--;
                if (quantity <= 1){
                    quantity = 1;
                }
                countTv.setText(""+quantity);
            }else if (v.getId()==addTv.getId()){
                // Increment has no upper limit in this handler.
                quantity++;
                countTv.setText(""+quantity);
            }
        }
    };

    public CarryGoldDialog setTitleText(String text) {
        titleTv.setText(text);
        return this;
    }

    private DialogClickInterface confirmListener;

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setClicklistener(DialogClickInterface clicklListener){
        this.confirmListener = clicklListener;
    }
    public interface DialogClickInterface{
        void doCinfirm(SkusBean.SkuDto sku,String countString);
    }

    @Override
    public void onApiStart(String apiName) {

    }

    @Override
    public void onApiLoading(long count, long current, String apiName) {

    }

    @Override
    public void onApiSuccess(Result result, String apiName) {
        // A result that is not OK is ignored, so the flow layout keeps no tags.
        if (result.isOK()){
            final SkusBean skus = (SkusBean)result;
            skusBean = skus;
            // The three lists are filled in the same order as skus.getData(), so one tag position
            // indexes all of them and the data list alike.
            specs = new ArrayList<>();
            spuIds = new ArrayList<>();
            stocks = new ArrayList<>();
            for (SkusBean.SkuDto s : skus.getData()
                 ) {
                specs.add(s.getSpec());
                spuIds.add(s.getSpuId());
                stocks.add(s.getStock());
            }
            flowLayout.setAdapter(new TagAdapter(specs) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    // Each call inflates a fresh tag and also stores it in selectedTagView, so
                    // once the adapter has built its tags the field holds the last one built.
                    selectedTagView = (TextView)LayoutInflater.from(activity).inflate(R.layout.flowlayout_view, flowLayout, false);
                    // Tag text is the spec value followed by a fixed unit suffix.
                    selectedTagView.setText(o.toString()+"克");
                    return selectedTagView;
                }
            });
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    flowLayout.getAdapter().setSelectedList(position);
                    selectedSpec = specs.get(position);
                    selectedSpuId = spuIds.get(position);
                    numTv.setText("库存"+stocks.get(position)+"件");
                    // Resets the tag held in selectedTagView to the normal colour before the
                    // clicked view takes its place in white.
                    if (selectedTagView != null) {
                        selectedTagView.setTextColor(context.getResources().getColor(R.color.cl33));
                    }
                    selectedTagView = (TextView) view;
                    selectedTagView.setTextColor(context.getResources().getColor(R.color.white));
                    // Read from the same position as the parallel lists, so the SkuDto matches the
                    // spec and stock just shown.
                    selectedSku = skus.getData().get(position);
                    return true;
                }
            });
        }
    }

    @Override
    public void onApiFailure(Throwable error, int errorNo, String strMsg, String apiName) {

    }

    @Override
    public void onParseError(String apiName) {

    }
}
