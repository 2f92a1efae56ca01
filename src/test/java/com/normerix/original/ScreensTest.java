/*
 * Walks the main screen and the screens it opens, reading the shipped database. The bottom radio
 * buttons and the ViewPager2 must follow each other. The home list shows chosen articles and opens
 * details or search. The category tab filters rows by kind and opens a category page, whose two
 * tabs list new and hot articles or warn when empty. The details page shows text and image blocks
 * and opens an image dialog, and the my tab opens feedback, about and policy screens. Category
 * pages are built from a row of table "main" that the category helper constructs.
 */
package com.normerix.original;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.entitys.DBTitlteEntity;
import com.normerix.original.ui.mime.classification.ClassificationActivity;
import com.normerix.original.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.original.ui.mime.main.MainActivity;
import com.normerix.original.ui.mime.main.fra.MyMainFragment;
import com.normerix.original.ui.mime.main.fra.OneMainFragment;
import com.normerix.original.ui.mime.main.fra.TwoMainFragment;
import com.normerix.original.ui.mime.search.SearchActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The main tabs, home, categories, category page, details and the my tab. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void tabsAndPagesKeepInStep() {
        MainActivity main = AppRun.main();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The link works both ways: rb_two selects page 1, and setting page 2 checks rb_my and
        // unchecks rb_two.
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
    }

    @Test
    public void homeShowsPickedArticlesWithImagesAndOpensThem() {
        MainActivity main = AppRun.main();
        View home = AppRun.page(main, OneMainFragment.class);
        RecyclerView list = home.findViewById(R.id.recycler);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() <= 31);
        List<String> names = AppRun.texts(list, R.id.tv_name);
        List<String> counts = AppRun.texts(list, R.id.tv_count);
        for (int i = 0; i < counts.size(); i++) {
            // The shipped articles with no http image: every third one, and c40.
            int id = Integer.parseInt(counts.get(i));
            assertTrue(id % 3 != 0 && id != 40);
            // Ids up to 25 must show the study-method lesson title, and larger ids must not;
            // comparing the two booleans checks both directions, e.g. id 4 must show "高效学习方法 第4讲"
            // and id 26 must show some other title.
            assertEquals(id <= 25, names.get(i).equals("高效学习方法 第" + id + "讲"));
        }
        // At least the first row's image view holds a drawable by the time the list has rows.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.iv_title)).getDrawable());

        // The opened details screen must show the same title that row 0 showed.
        AppRun.tapRow(list, 0);
        KnowledgeDetailsActivity details = AppRun.next(main, KnowledgeDetailsActivity.class);
        assertNotNull(AppRun.find(details.getWindow().getDecorView(), names.get(0)));
        home.findViewById(R.id.con_title_search).performClick();
        AppRun.next(main, SearchActivity.class);
    }

    @Test
    public void categoriesListKindsAndTheirRows() {
        MainActivity main = AppRun.main();
        View page = AppRun.page(main, TwoMainFragment.class);
        RecyclerView kinds = page.findViewById(R.id.recycler);
        RecyclerView rows = page.findViewById(R.id.recycler_two);
        // The first kind, 语文, starts selected, so the rows list shows its three titles.
        assertEquals(Arrays.asList("语文", "数学", "学习方法"), AppRun.texts(kinds, R.id.tv_title));
        assertEquals(Arrays.asList("原创作品专栏", "古诗词鉴赏", "作文指导"), AppRun.texts(rows, R.id.tv_title));
        // Tapping kind 1 moves the view_top marker from row 0 to row 1 and reloads the rows with
        // 数学's titles; 原创作品专栏 appears under both kinds.
        AppRun.tapRow(kinds, 1);
        assertEquals(View.GONE, kinds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_top).getVisibility());
        assertEquals(View.VISIBLE, kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_top).getVisibility());
        assertEquals(Arrays.asList("原创作品专栏", "思维训练"), AppRun.texts(rows, R.id.tv_title));

        // Row 1 is 思维训练, and its title must appear on the ClassificationActivity that opens.
        AppRun.tapRow(rows, 1);
        ClassificationActivity category = AppRun.next(main, ClassificationActivity.class);
        assertNotNull(AppRun.find(category.getWindow().getDecorView(), "思维训练"));
    }

    @Test
    public void categoryPageListsNewAndHotArticlesOrWarns() {
        // Tab 0 (最新) must list c44 and c45, and tab 1 (热点) c41 to c43, each in the order given.
        ClassificationActivity category = category("思维训练", Arrays.asList("c44", "c45"), Arrays.asList("c41", "c42", "c43"));
        assertNotNull(AppRun.find(category.getWindow().getDecorView(), "思维训练"));
        assertNotNull(AppRun.find(category.getWindow().getDecorView(), "最新"));
        assertNotNull(AppRun.find(category.getWindow().getDecorView(), "热点"));
        assertEquals(Arrays.asList("数学思维：逻辑推理", "数学思维：概率初步"), titles(category, 0));
        assertEquals(Arrays.asList("数学思维：找规律", "数学思维：几何面积", "数学思维：工程问题"), titles(category, 1));
        AppRun.tapRow(list(category, 1), 1);
        Intent details = shadowOf(category).getNextStartedActivity();
        // The details intent carries the whole DBKnowledgeEntity as the serializable extra
        // "knowledge"; hot row 1 sends c42.
        assertEquals("c42", ((DBKnowledgeEntity) details.getSerializableExtra("knowledge")).getId());
        // Turning the screen recreates the page, and each tab keeps its own list.
        ClassificationActivity turned = Robolectric.buildActivity(ClassificationActivity.class, category.getIntent()).setup().recreate().get();
        assertEquals(Arrays.asList("数学思维：找规律", "数学思维：几何面积", "数学思维：工程问题"), titles(turned, 1));

        // No rows ever load here, so titles cannot be used; instead each tab's tv_warn, looked up
        // in the list's parent, must become visible.
        ClassificationActivity empty = category("作文指导", Arrays.asList(), Arrays.asList());
        for (int tab = 0; tab < 2; tab++) {
            View warn = ((View) list(empty, tab).getParent()).findViewById(R.id.tv_warn);
            AppRun.waitFor(() -> warn.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void detailsShowBlocksAndOpenImages() {
        ClassificationActivity category = category("思维训练", Arrays.asList("c44"), Arrays.asList());
        // Called only to wait until tab 0 has rows, so the tap below hits a real row.
        titles(category, 0);
        AppRun.tapRow(list(category, 0), 0);
        KnowledgeDetailsActivity details = AppRun.next(category, KnowledgeDetailsActivity.class);
        assertNotNull(AppRun.find(details.getWindow().getDecorView(), "数学思维：逻辑推理"));
        assertNotNull(AppRun.find(details.getWindow().getDecorView(), "2026-09-17 08:00"));
        RecyclerView blocks = details.findViewById(R.id.recycler);
        // c44 has three content blocks: block 0 is text, which shows tv_con and hides iv_img, and
        // block 1 is an image, which does the reverse.
        AppRun.waitFor(() -> blocks.getChildCount() == 3);
        assertEquals(View.VISIBLE, blocks.getChildAt(0).findViewById(R.id.tv_con).getVisibility());
        assertEquals(View.GONE, blocks.getChildAt(0).findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.VISIBLE, blocks.getChildAt(1).findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.GONE, blocks.getChildAt(1).findViewById(R.id.tv_con).getVisibility());

        // Tapping the text block opens no ImageExhibitionDialog, while tapping the image block
        // opens one that is showing.
        AppRun.tapRow(blocks, 0);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ImageExhibitionDialog);
        AppRun.tapRow(blocks, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageExhibitionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myTabOpensEachScreen() {
        MainActivity main = AppRun.main();
        View my = AppRun.page(main, MyMainFragment.class);
        // Each item is clicked and its screen checked before the next click, so every next call
        // sees the screen that its own click started.
        my.findViewById(R.id.ll_mine_message).performClick();
        AppRun.next(main, FeedbackActivity.class);
        my.findViewById(R.id.ll_mine_about_us).performClick();
        AppRun.next(main, AboutActivity.class);
        my.findViewById(R.id.ll_mine_tiaokuan).performClick();
        UserPrivacyOrAgreementActivity terms = AppRun.next(main, UserPrivacyOrAgreementActivity.class);
        // The terms screen shows one text made of the agreement heading, the app name and the
        // company name, each on its own line.
        assertNotNull(AppRun.find(terms.getWindow().getDecorView(), "用户协议\n智慧中小学掌上学\n示例科技"));
        my.findViewById(R.id.ll_mine_yinsi).performClick();
        // The privacy item is checked through its raw intent: the "type" extra selects the privacy
        // document, and the company extra goes with it.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("示例科技", privacy.getStringExtra("replayCompanyName"));
    }

    /** The category page of a row of table "main" that the test makes. */
    private static ClassificationActivity category(String title, List<String> newIds, List<String> hotIds) {
        // Besides thd_kind and title, only two list slots are filled: hotIds goes in hot_bd_id and
        // newIds in hot_new_id, in the constructor order that DataTest uses.
        DBTitlteEntity row = new DBTitlteEntity(null, null, null, "数学", null, null, title, hotIds, null, newIds, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassificationActivity.class).putExtra("DBTitlte", row);
        return Robolectric.buildActivity(ClassificationActivity.class, intent).setup().get();
    }

    /** The list of tab 0 (最新) or 1 (热点). */
    private static RecyclerView list(ClassificationActivity category, int tab) {
        return AppRun.waitFor(() -> {
            // ViewPager2 tags its pages "f" plus the position; until the page and its view exist,
            // null is returned, and the list is looked up only in the view that waitFor hands
            // back.
            Fragment page = category.getSupportFragmentManager().findFragmentByTag("f" + tab);
            return page == null ? null : page.getView();
        }).findViewById(R.id.recycler);
    }

    private static List<String> titles(ClassificationActivity category, int tab) {
        RecyclerView list = list(category, tab);
        // The lists fill after setup, so titles are read only once the adapter reports rows.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return AppRun.texts(list, R.id.tv_title);
    }
}
