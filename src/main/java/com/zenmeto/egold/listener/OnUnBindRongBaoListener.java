/*
 * Single callback that receives the payCardId of a card to unbind.
 */
package com.zenmeto.egold.listener;

public interface OnUnBindRongBaoListener {

    void onUnBind(String payCardId);
}
