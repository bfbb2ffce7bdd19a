/*
 * Parses an invitation response into a three-level tree. data is a MyInvitationDto with a
 * commission value and a MyInvitationMemberPage, whose list holds one MyInvitationDtoList per
 * entry with mobile, registerDate and invisted. Gson builds the whole tree in one fromJson call by
 * matching JSON keys to field names, and malformed JSON is printed and then rethrown as
 * AppException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class MyInvitationBean extends Result{
	private MyInvitationDto data;

	/**
	 * 将json解析成MyInvitationBean对象返回
	 * @throws AppException 
	 */
	public static MyInvitationBean parse(String resultDesc) throws AppException{
		MyInvitationBean myInvitationBean = new MyInvitationBean();
		
		try {
			myInvitationBean = gson.fromJson(resultDesc, MyInvitationBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		
		return myInvitationBean;
	}
	
	public MyInvitationDto getData() {
		return data;
	}

	public void setData(MyInvitationDto data) {
		this.data = data;
	}

	public class MyInvitationDto extends Result{
		private String commission;
		/**
		 * Filled from the JSON key myInvitationMemberPage; when that key is absent this field is
		 * null, so check it before reading its list.
		 */
		private MyInvitationMemberPage myInvitationMemberPage;
		public String getCommission() {
			return commission;
		}
		public MyInvitationMemberPage getMyInvitationMemberPage() {
			return myInvitationMemberPage;
		}
		public void setCommission(String commission) {
			this.commission = commission;
		}
		public void setMyInvitationMemberPage(
				MyInvitationMemberPage myInvitationMemberPage) {
			this.myInvitationMemberPage = myInvitationMemberPage;
		}
		
		
	}
	
	public class MyInvitationMemberPage extends Result{
		private List<MyInvitationDtoList> list;

		public List<MyInvitationDtoList> getList() {
			return list;
		}

		public void setList(List<MyInvitationDtoList> list) {
			this.list = list;
		}
	}
	
	public class MyInvitationDtoList extends Result{
		/**
		 * Bound from the JSON key spelled exactly invisted, so the field must keep that spelling
		 * to be filled.
		 */
		private String invisted;
		private String mobile;
		private String registerDate;
		
		public String getInvisted() {
			return invisted;
		}
		public String getMobile() {
			return mobile;
		}
		public String getRegisterDate() {
			return registerDate;
		}
		public void setInvisted(String invisted) {
			this.invisted = invisted;
		}
		public void setMobile(String mobile) {
			this.mobile = mobile;
		}
		public void setRegisterDate(String registerDate) {
			this.registerDate = registerDate;
		}
		
		
	}

	
}
