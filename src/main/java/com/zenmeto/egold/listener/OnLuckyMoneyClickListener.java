/*
 * Single no-argument click callback, receiving no details of the click.
 */
package com.zenmeto.egold.listener;

public interface OnLuckyMoneyClickListener {

    void onClick();

}
