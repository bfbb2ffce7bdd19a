/*
 * Parses a reply whose "data" key holds a JSON array, turning each element into one
 * QueryCouponResultDto made only of String fields. A JsonSyntaxException from Gson is printed and
 * rethrown as AppException.json. An empty array gives an empty list, while a missing or null
 * "data" leaves the list null.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * 查询优惠券返回bean
 * 
 * @category 查询优惠券返回bean
 */
public class QueryCouponBean extends Result {

	/**
	 * Gson reads the generic type of this field to pick the element class, so the elements come
	 * back as QueryCouponResultDto objects, not raw maps.
	 */
	private ArrayList<QueryCouponResultDto> data;

	public static QueryCouponBean parse(String response) throws AppException {
		QueryCouponBean bean = new QueryCouponBean();
		try {
			bean = gson.fromJson(response, QueryCouponBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		return bean;
	}

	public ArrayList<QueryCouponResultDto> getData() {
		return data;
	}

	public void setData(ArrayList<QueryCouponResultDto> data) {
		this.data = data;
	}

	/**
	 * Each instance maps one JSON object. Gson ignores keys that have no matching field, and
	 * fields with no matching key stay null.
	 */
	public class QueryCouponResultDto extends Result {
		private String couponAmountLabel;
		private String couponTypeLabel;
		private String endTimeStr;
		private String investAmountMinDesc;
		private String investDeadlineMinDesc;
		private String memberId;
		private String status;

		public String getCouponAmountLabel() {
			return couponAmountLabel;
		}

		public String getCouponTypeLabel() {
			return couponTypeLabel;
		}

		public String getEndTimeStr() {
			return endTimeStr;
		}

		public String getInvestAmountMinDesc() {
			return investAmountMinDesc;
		}

		public String getInvestDeadlineMinDesc() {
			return investDeadlineMinDesc;
		}

		public String getMemberId() {
			return memberId;
		}

		public String getStatus() {
			return status;
		}

		/**
		 * Setters store the given value as is; no field is validated or reformatted here.
		 */
		public void setCouponAmountLabel(String couponAmountLabel) {
			this.couponAmountLabel = couponAmountLabel;
		}

		public void setCouponTypeLabel(String couponTypeLabel) {
			this.couponTypeLabel = couponTypeLabel;
		}

		public void setEndTimeStr(String endTimeStr) {
			this.endTimeStr = endTimeStr;
		}

		public void setInvestAmountMinDesc(String investAmountMinDesc) {
			this.investAmountMinDesc = investAmountMinDesc;
		}

		public void setInvestDeadlineMinDesc(String investDeadlineMinDesc) {
			this.investDeadlineMinDesc = investDeadlineMinDesc;
		}

		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}

		public void setStatus(String status) {
			this.status = status;
		}

	}
}
