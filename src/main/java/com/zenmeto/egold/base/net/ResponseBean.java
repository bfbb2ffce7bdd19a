/*
 * Holds a server reply read from a JSON object with code, msg and data fields. parse fills the
 * fields and sets STATE_ERROR when the text is not a JSON object or has no readable code. It
 * always leaves jsonObject and jsonArray non-null, using empty instances when data is not that
 * kind of value. Callers compare getCode with the constants.
 */
package com.zenmeto.egold.base.net;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseBean {

    public static final int ORDER_REPEAT = 1006;
    public static final int ORDER_REPEAT_TWO = 1007;
    public static final int ORDER_ILLEGAL = 1008;
    public static final int TOKEN_NULL = 1009;//token为空；对应业务状态码：1009
    public static final int PARAMS_ERROR = 1002;//1002参数错误
    public static final int TOKEN_ERROR_TWO = 1010;
    public static final int TOKEN_ERROR_THREE = 1011;
    public static final int TOKEN_ERROR_FOUR = 1012;

    public static final int INTERNAL_SERVER_ERROR = 9998;//程序错误
    public static final int STATE_ERROR = 9999;

    public static final int STATE_OK = 200;
    /**
     * Stays 200 unless parse reads a code from the body or cannot parse the body.
     */
    private int code = STATE_OK;
    private String msg;
    /**
     * Text of the data field; an object or array value yields its JSON text, and a missing field
     * yields "".
     */
    private String data = "";
    /**
     * Non-null after parse: the data object, or an empty object when data is missing or not an
     * object.
     */
    private JSONObject jsonObject ;
    /**
     * Non-null after parse: the data array, or an empty array otherwise.
     */
    private JSONArray jsonArray ;

    public ResponseBean()
    {
        super();
    }

    public static ResponseBean parse(String jsonStr) {
        ResponseBean responseBean = new ResponseBean();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A reply with no code, or a code optInt cannot read as an int, gets STATE_ERROR even
            // though the JSON parsed.
            responseBean.setCode(jsonObject.optInt("code", STATE_ERROR));
            responseBean.setMsg(jsonObject.optString("msg", ""));
            responseBean.setData(jsonObject.optString("data", ""));
            
            // At most one of the two gets a value, depending on whether data is an object or an
            // array; the null one is replaced below.
            responseBean.setJsonObject(jsonObject.optJSONObject("data"));
            responseBean.setJsonArray(jsonObject.optJSONArray("data"));
        } catch (Exception e) {
            // If jsonStr is empty or not a JSON object, code becomes STATE_ERROR and the other
            // fields keep their construction values.
            responseBean.setCode(STATE_ERROR);
            e.printStackTrace();
        }
        
        if(null == responseBean.getJsonObject())
        {
        	responseBean.setJsonObject(new JSONObject());
        }
        
        if(null == responseBean.getJsonArray())
        {
        	responseBean.setJsonArray(new JSONArray());
        }
        
        return responseBean;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    
    public JSONObject getJsonObject() 
    {
		return jsonObject;
	}
    
    public void setJsonObject(JSONObject jsonObject) 
    {
		this.jsonObject = jsonObject;
	}
    
    public JSONArray getJsonArray() 
    {
		return jsonArray;
	}
    
    public void setJsonArray(JSONArray jsonArray) 
    {
		this.jsonArray = jsonArray;
	}

	@Override
    public String toString() {
        return "ResponseBean{" +
                "code=" + code +
                ", message='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
