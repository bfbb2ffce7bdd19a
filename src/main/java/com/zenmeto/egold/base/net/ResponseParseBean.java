/*
 * Pairs a parsed ResponseBean with an entity of type T, both public fields set by the constructor.
 */
package com.zenmeto.egold.base.net;

public class ResponseParseBean<T>
{
	public ResponseBean responseBean;
	public T entity;

	public ResponseParseBean(ResponseBean responseBean, T entity)
	{
		this.responseBean = responseBean;
		this.entity = entity;
	}
}
