/*
 * Registers 20 users referred by a logged-in member, opens the invitation screen and drives its
 * pull-to-refresh list through paging. Progress is read from the list's HeaderViewListAdapter: the
 * wrapped adapter's count gives the loaded rows, and the footer row's text gives the load state.
 * One load-more is made to fail by pointing the egold.server property at a closed local port, and
 * the real server URL is put back before the retry.
 */
package com.zenmeto.egold.widget.pulltorefresh.helper;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.ui.person.MyInviteActivity;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;

import java.net.ServerSocket;

public class ListPagingTest extends AppTest {
    private PullToRefreshListView refresh;
    private ListView list;

    /** The invitation list (20 invited, 15 a page): page 1 on open, a failed load-more offers a retry that loads page 2, then no more. */
    @Test
    public void listPagesOnLoadMoreRetriesAFailureAndEndsWithNoMore() throws Exception {
        String mobile = loggedIn();
        for (int i = 0; i < 20; i++) {
            String invited = newMobile();
            post("/sys/sms/send", "mobile", invited, "smsTplType", "REGISTER");
            // Each invitee registers with the SMS code the test server recorded for its number and
            // names the logged-in mobile as referee, so all 20 count as this member's invites.
            post("/member/member/register", "mobile", invited, "password", "abc123", "smsCode", server.lastSmsCode(invited),
                    "refereeMobile", mobile);
        }
        MyInviteActivity screen = start(MyInviteActivity.class, null);
        refresh = screen.findViewById(R.id.pullToRefreshListView);
        list = refresh.getRefreshableView();
        // 15 rows means only the first page has arrived.
        waitFor(() -> rows() == 15);
        assertEquals(ViewGroup.GONE, loadView().getVisibility());

        int closed;
        // Binding port 0 makes the OS pick a free port; closing the socket at once leaves a port
        // that refuses connections, so the next request fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("egold.server", "http://127.0.0.1:" + closed);
        try {
            pullUp();
            waitFor(() -> "加载失败，点击重试".equals(loadText()));
        } finally {
            System.setProperty("egold.server", server.baseUrl());
        }
        // The failed load-more must leave the first page's 15 rows untouched.
        assertEquals(15, rows());

        // Clicking the footer retries. With the server restored it brings page 2: 5 rows, for 20
        // in all.
        click(loadView());
        waitFor(() -> rows() == 20);
        assertEquals("没有更多了", loadText());
        // A further pull after the last page must add no rows and keep the no-more text.
        pullUp();
        settle();
        assertEquals(20, rows());
        assertEquals("没有更多了", loadText());
    }

    private int rows() {
        // Counting the wrapped adapter leaves out headers and the footer. With 20 data rows and
        // one footer this gives 20, not 21.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The load view's row: the list's footer holds it. */
    private ViewGroup loadView() {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        // The footer is the last adapter position. Its view holds the load row as child 0.
        return (ViewGroup) ((ViewGroup) adapter.getView(adapter.getCount() - 1, null, list)).getChildAt(0);
    }

    private String loadText() {
        ViewGroup row = loadView();
        // Gives the text of the row's first TextView, or null when the row has none.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                return ((TextView) row.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    /** Scrolls to the last row and drags the list up past its end. */
    private void pullUp() {
        // Selecting the last data row scrolls the list to its end before the drag.
        list.setSelection(rows() - 1);
        idle();
        long now = SystemClock.uptimeMillis();
        // Down at y 600, then move and up at y 0, make a 600-pixel upward drag. All three events
        // share one timestamp.
        float[] ys = {600, 0, 0};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(now, now, actions[i], 100, ys[i], 0);
            // Events go straight to the PullToRefreshListView's onTouchEvent, bypassing dispatch
            // and touch interception.
            refresh.onTouchEvent(e);
            // Each obtained event is recycled after use, returning it to MotionEvent's pool.
            e.recycle();
        }
        idle();
    }
}
