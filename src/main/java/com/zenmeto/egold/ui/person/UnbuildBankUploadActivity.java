/*
 * Collects two photos, an ID card and a bank card, uploads each one as base64 JPEG as soon as it
 * is taken, and submits the two returned file references to request unbinding of the bank card. A
 * tap on either image records which slot is pending in pendingImageType and opens the camera.
 * outputBitmap, overridden from the base class, receives the picture, previews it in that slot and
 * posts it to the upload endpoint with a signed query. The upload callback stores the server's
 * data value in idCardUrl or bankCardUrl, and the finish tap calls the unbind API only when both
 * are non-empty.
 */
package com.zenmeto.egold.ui.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.api.ApiClient;
import com.zenmeto.egold.base.BasePicActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.utils.HashUtil;
import com.zenmeto.egold.utils.ImageUtils;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UnbuildBankUploadActivity extends BasePicActivity {

    //身份证
    @BindView(R.id.card_iv)
    ImageView card_iv;
    //银行卡
    @BindView(R.id.bank_iv)
    ImageView bank_iv;
    //返回
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.finish_tv)
    TextView finish_tv;

    /**
     * These hold the server's reference for each uploaded image; an empty or null value blocks
     * submission.
     */
    private String idCardUrl;
    private String bankCardUrl;

    /**
     * 0 is the ID card and 1 is the bank card. The value is set on tap and read when the photo
     * returns, so it is saved across recreation.
     */
    private int pendingImageType = 0;
    /**
     * getSystemCurrentTimesTamp writes this field and the upload URL reads it back, so the URL
     * carries the same value that was signed.
     */
    private String timestamp = "";
    private OkHttpClient httpClient;

    @OnClick({R.id.bank_iv,R.id.card_iv,R.id.finish_tv})
    public void click(View v){
        switch (v.getId()){
            case R.id.card_iv:
                pendingImageType = 0;
                takePhoto(false);
                break;
            case R.id.bank_iv:
                pendingImageType = 1;
                takePhoto(false);
                break;
            case R.id.finish_tv: //提交资料
                // The checks stop at the first missing image, so with neither image uploaded only
                // the ID-card toast appears.
                if(TextUtils.isEmpty(idCardUrl)){
                    AppContext.showToast("身份证件不能为空");
                    return;
                }
                if(TextUtils.isEmpty(bankCardUrl)){
                    AppContext.showToast("银行卡证件不能为空");
                    return;
                }
                // this is passed as the listener; onApiSuccess handles the reply under the
                // unbindBankcard tag.
                ac.api.unbindBankcard(this,idCardUrl,bankCardUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Besides returning the current epoch milliseconds as text, this stores the value in
     * timestamp, and the upload URL depends on that side effect.
     */
    public String getSystemCurrentTimesTamp(){
        timestamp = String.valueOf(System.currentTimeMillis());
        return timestamp;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be recreated while a photo is being taken; without this value it would
        // fall back to slot 0, the ID card.
        outState.putInt("pendingImageType", pendingImageType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only when saved state exists, so the bundle is non-null here.
        pendingImageType = savedInstanceState.getInt("pendingImageType");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buildbank);
        ButterKnife.bind(this);

        //返回
        topbar.recovery()
                .setTitle("上传")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        httpClient = new OkHttpClient();
    }

    @Override
    public void outputBitmap(Bitmap bit, String filePath) {
        super.outputBitmap(bit, filePath);

        showWaitDialog();

        //把图片转换为base64
        Bitmap bitmap = ImageUtils.getBitmapByPath(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,baos);
        byte[] bts = baos.toByteArray(); // 得到压缩的图片
        // NO_WRAP keeps the base64 text on one line, so it can be sent as a single JSON string.
        String base64 = Base64.encodeToString(bts, Base64.NO_WRAP);
        if(base64.indexOf("data:image/jpeg;base64,") > 0){
        }
        if(base64.contains("data:image/jpeg;base64,")){
            base64 = base64.replace("","data:image/jpeg;base64,").trim();
        }

        if(pendingImageType == 0){ //身份证
            card_iv.setImageBitmap(bit);
        }else if(pendingImageType == 1){ //银行卡
            bank_iv.setImageBitmap(bit);
        }

        String terminalid = ac.getDeviceId_2();
        Map<String, String> params = new HashMap<>();
        // This must be the first parameter built: the call updates timestamp, which the URL below
        // reuses so the signed and sent values match.
        params.put("callTimestamp", getSystemCurrentTimesTamp());
        params.put("terminalType", "android");
        params.put("terminalId",terminalid);
        params.put("suffix","jpg");
        // The signature covers only these four query parameters, not the image body.
        String sign = HashUtil.SHA1(params);
        String url = "https://api.upload.example/sys/file/uploadFile" + "?callTimestamp="+timestamp+"&terminalType=android&terminalId="+terminalid+"&suffix=jpg&sign=" + sign;
        // The body is the base64 text wrapped in double quotes, which makes it a JSON string
        // literal rather than an object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),"\""+base64+"\"");
        Request request = new Request
                .Builder()
                .post(body)
                .url(ApiClient.serverUrl(url))
                .build();
        // Captured so the async callback fills the slot this photo was taken for, even if a later
        // tap changes pendingImageType first.
        final int imageType = pendingImageType;
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideWaitDialog();
                if(imageType == 0){
                    // Clearing the slot makes the finish check reject submission until that image
                    // uploads again.
                    idCardUrl = "";
                }else if(imageType == 1){
                    bankCardUrl = "";
                }
                AppContext.showToast("上传失败，请重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                hideWaitDialog();
                try {
                    // Any response body is parsed; the slot is cleared only if the body is not
                    // JSON or has no data key, since get throws JSONException in that case.
                    JSONObject object = new JSONObject(response.body().string());
                    if(imageType == 0){ //身份证
                        idCardUrl = (object.get("data")).toString();
                    }else if(imageType == 1){ //银行卡
                        bankCardUrl = (object.get("data")).toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(imageType == 0){
                        idCardUrl = "";
                    }else if(imageType == 1){
                        bankCardUrl = "";
                    }
                    AppContext.showToast("上传失败，请重试");
                }
            }
        });
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Shows a wait dialog for the unbind call, which onApiSuccess hides again.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        // Only the unbindBankcard tag acts here: it confirms with a toast and closes the screen.
        if (result.isOK()) {
            if("unbindBankcard".equals(tag)){
                AppContext.showToast("解绑申请已提交，请等待审核");
                finish();
            }else if("uploadFile".equals(tag)){

            }
        } else {
            // Non-OK results of any tag go to the app's shared error handler.
            ac.handleErrorCode(_activity, result.code,result.msg);
        }
    }
}
