/*
 * Opens SearchActivity from the home search bar before each test and drives its text box, its
 * search button, the keyboard's search action and its page buttons. It checks the toasts for empty
 * input and for paging past either end. With no match, the warning shows and the page buttons are
 * hidden. Paging is checked over the 25 "学习方法" matches, split into pages of 20 and 5.
 */
package com.normerix.original;

import static org.junit.Assert.*;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.original.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.original.ui.mime.main.MainActivity;
import com.normerix.original.ui.mime.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The title search, 20 rows a page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * JUnit makes a new instance for each test, so both fields are set afresh by openSearch.
     */
    private SearchActivity search;
    private RecyclerView list;

    @Before
    public void openSearch() {
        MainActivity main = AppRun.main();
        main.findViewById(R.id.con_title_search).performClick();
        search = AppRun.next(main, SearchActivity.class);
        list = search.findViewById(R.id.recycler);
    }

    private void type(String word) {
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
    }

    /**
     * performClick runs the handler at once, and the constant waitFor then gives posted work a
     * turn before the test reads toasts or lists.
     */
    private void tap(int id) {
        search.findViewById(id).performClick();
        AppRun.waitFor(() -> true);
    }

    /** Waits for the page whose first title is that of article first, and gives its titles. */
    private List<String> pageFrom(int first) {
        // Checking the first title, not only the row count, tells the new page from the one still
        // shown, because moving between full pages never leaves the adapter empty.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0
                && AppRun.texts(list, R.id.tv_name).get(0).equals("高效学习方法 第" + first + "讲"));
        return AppRun.texts(list, R.id.tv_name);
    }

    @Test
    public void searchListsMatchesOrWarnsAndOpensThem() {
        // With the box empty, a toast asks for input first.
        tap(R.id.iv_search);
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());

        type("古诗词");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("古诗词赏析：静夜思", AppRun.texts(list, R.id.tv_name).get(0));
        assertEquals("26", AppRun.texts(list, R.id.tv_count).get(0));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_offset).getVisibility());
        AppRun.tapRow(list, 0);
        AppRun.next(search, KnowledgeDetailsActivity.class);

        type("没有这个标题");
        tap(R.id.iv_search);
        AppRun.waitFor(() -> search.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        // With no match, both the list and the ll_offset page row are cleared away, and tv_warn
        // shows instead.
        assertEquals(View.GONE, search.findViewById(R.id.ll_offset).getVisibility());

        tap(R.id.iv_back);
        assertTrue(search.isFinishing());
    }

    @Test
    public void pagesGoForwardOnlyAfterAFullPageAndBackToEarlierOnes() {
        type("学习方法");
        tap(R.id.iv_search);
        // Page 1 is full, so next is allowed; page 2 holds only 5 rows, so a further next is
        // refused with a toast, as is previous from page 1, and tv_home_page returns to page 1.
        assertEquals(20, pageFrom(1).size());
        tap(R.id.tv_previous_page);
        assertEquals("没有上一页了", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_next_page);
        assertEquals(5, pageFrom(21).size());
        tap(R.id.tv_next_page);
        assertEquals("没有下一页了", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_previous_page);
        assertEquals(20, pageFrom(1).size());
        tap(R.id.tv_previous_page);
        assertEquals("没有上一页了", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_next_page);
        pageFrom(21);
        tap(R.id.tv_home_page);
        pageFrom(1);
    }
}
