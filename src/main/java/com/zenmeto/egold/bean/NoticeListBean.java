/*
 * Parses a notice response whose data key is a JSON array, so data is an ArrayList of NoticeDto
 * rather than a single object. Each NoticeDto carries title, content, status, times and a url as
 * text. parse delegates to the inherited gson instance and rethrows syntax errors as AppException
 * after printing them.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class NoticeListBean extends Result{
	/**
	 * Null when the response has no data key and empty for an empty array, so handle both cases
	 * before indexing.
	 */
	private ArrayList<NoticeDto> data;

	/**
	 * 将json解析成NoticeListBean对象返回
	 * @throws AppException 
	 */
	public static NoticeListBean parse(String resultDesc) throws AppException{
		NoticeListBean noticeListBean = new NoticeListBean();
		
		try {
			// A data value that is a JSON object instead of an array fails here with
			// JsonSyntaxException and is turned into AppException.
			noticeListBean = gson.fromJson(resultDesc, NoticeListBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		
		return noticeListBean;
	}
	
	public ArrayList<NoticeDto> getData() {
		return data;
	}

	public void setData(ArrayList<NoticeDto> data) {
		this.data = data;
	}


	public class NoticeDto extends Result{
		private String adminId;
		/**
		 * invalidTime and noticeTime are kept as raw text; this class does no date parsing and
		 * checks no expiry.
		 */
		private String invalidTime;
		private String noticeContent;
		private String noticeStatus;
		private String noticeTime;
		private String noticeTitle;
		private String remarks;
		private String url;
		public String getAdminId() {
			return adminId;
		}
		public String getInvalidTime() {
			return invalidTime;
		}
		public String getNoticeContent() {
			return noticeContent;
		}
		public String getNoticeStatus() {
			return noticeStatus;
		}
		public String getNoticeTime() {
			return noticeTime;
		}
		public String getNoticeTitle() {
			return noticeTitle;
		}
		public String getRemarks() {
			return remarks;
		}
		public String getUrl() {
			return url;
		}
		public void setAdminId(String adminId) {
			this.adminId = adminId;
		}
		public void setInvalidTime(String invalidTime) {
			this.invalidTime = invalidTime;
		}
		public void setNoticeContent(String noticeContent) {
			this.noticeContent = noticeContent;
		}
		public void setNoticeStatus(String noticeStatus) {
			this.noticeStatus = noticeStatus;
		}
		public void setNoticeTime(String noticeTime) {
			this.noticeTime = noticeTime;
		}
		public void setNoticeTitle(String noticeTitle) {
			this.noticeTitle = noticeTitle;
		}
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		
		
	}

}
