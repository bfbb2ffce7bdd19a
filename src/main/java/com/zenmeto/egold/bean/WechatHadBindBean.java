/*
 * Parses a JSON login response into a WechatHadBindBean whose OauthLoginResponse carries a hadBind
 * flag and a MemberOutPutDto; parse passes the text straight to the inherited gson.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class WechatHadBindBean extends Result {
	private OauthLoginResponse data;
	
	public static WechatHadBindBean parse(String jsonData) {
		WechatHadBindBean bean = new WechatHadBindBean();
		return gson.fromJson(jsonData, WechatHadBindBean.class);
	}

	public OauthLoginResponse getData() {
		return data;
	}

	public void setData(OauthLoginResponse data) {
		this.data = data;
	}
	public class OauthLoginResponse extends Result{
		/**
		 * Primitive, so it reads false when the key is absent and is never null.
		 */
		private boolean hadBind;
		private MemberOutPutDto memberOutPutDto;
		
		public MemberOutPutDto getMemberOutPutDto() {
			return memberOutPutDto;
		}
		public boolean isHadBind() {
			return hadBind;
		}
		public void setHadBind(boolean hadBind) {
			this.hadBind = hadBind;
		}
		public void setMemberOutPutDto(MemberOutPutDto memberOutPutDto) {
			this.memberOutPutDto = memberOutPutDto;
		}
		
	}
}
