/*
 * Robolectric tests for the two listing tabs of MainActivity, the buy hall and the sell hall. Each
 * test opens its tab and checks every list row against the records of a JSON asset. It then taps
 * one row, follows the started details activity and checks its fields against that record. It
 * checks the pictures embedded in the rich description text and that the contact button starts a
 * phone intent. The helpers inherited from AppTest drive the screens.
 */
package cn.garvaro.capp.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garvaro.capp.AppTest;
import cn.garvaro.capp.R;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.ui.main.activity.HuoyuanDetailsActivity;
import cn.garvaro.capp.ui.main.activity.HuoyunDetailsActivity;
import cn.garvaro.capp.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics gives bitmaps real pixels, which the colour comparison in centre() reads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HallsTest extends AppTest {

    /**
     * Taps the tab, waits for the fragment to load, and requires the refresh layout to have ended
     * both refreshing and loading more before the list is returned. The tab id must lead to the
     * given fragment class, or its view is not found.
     */
    private static RecyclerView open(MainActivity main, int tab, Class fragment) {
        click(main, tab);
        idle(500);
        View view = ((androidx.fragment.app.Fragment) main.findFragment(fragment)).getView();
        assertRefreshAndLoadMoreEnd(view.findViewById(R.id.refreshLayout));
        return list(view.findViewById(R.id.recyclerView));
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so a position
     * off screen fails here. The tests therefore need every asset row to be on screen at once.
     */
    private static String row(RecyclerView list, int position) {
        return allText(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * getCurrent() unwraps a wrapper drawable down to the drawable it shows, and that must be a
     * BitmapDrawable. Each asset picture is a single colour, so its centre pixel is enough to tell
     * pictures apart.
     */
    private static int centre(Drawable picture) {
        Bitmap bitmap = ((BitmapDrawable) picture.getCurrent()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Each picture of the text loads, fills the text's width, and a tap on either half of it
     * previews that same picture (the assets' pictures are each of one colour of their own).
     */
    private static void assertEachPictureShowsAndPreviewsOnATap(TextView html, int count) throws Exception {
        Spanned text = (Spanned) html.getText();
        ImageSpan[] pictures = text.getSpans(0, text.length(), ImageSpan.class);
        // The count must match exactly: an extra or a missing picture span fails.
        assertEquals(count, pictures.length);
        // Sorts the spans by their start offset, so the loops below go through the pictures in
        // text order.
        Arrays.sort(pictures, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        // Content width without compound padding: a view 1080 wide with 40 padding on each side
        // gives 1000.
        int width = html.getWidth() - html.getTotalPaddingLeft() - html.getTotalPaddingRight();
        for (ImageSpan picture : pictures) {
            // Bounds stay empty until the picture has loaded, so the size checks wait for a
            // positive width.
            waitFor(() -> picture.getDrawable().getBounds().width() > 0);
            assertEquals(width, picture.getDrawable().getBounds().width());
            // Expects a 200:140 aspect. Width 1000 gives 700, and width 999 gives 139860 / 200 =
            // 699 after integer truncation.
            assertEquals(width * 140 / 200, picture.getDrawable().getBounds().height());
        }
        idle(100);
        // With two pictures 700 high, the text must be taller than 1400, so the pictures are not
        // overlapped.
        assertTrue(html.getHeight() > count * width * 140 / 200);
        Layout layout = html.getLayout();
        for (ImageSpan picture : pictures) {
            int start = ((Spanned) html.getText()).getSpanStart(picture);
            Rect bounds = picture.getDrawable().getBounds();
            for (float half : new float[]{0.25f, 0.75f}) {
                // Taps a quarter and three quarters of the way across the picture, so both halves
                // are tried. A picture 1000 wide is tapped 250 and 750 past its left edge.
                float x = html.getTotalPaddingLeft() + layout.getPrimaryHorizontal(start) + bounds.width() * half;
                // The picture sits on its line near the baseline, so half its height above the
                // baseline lands inside it, about its vertical middle.
                float y = html.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(start)) - bounds.height() / 2f;
                long t = SystemClock.uptimeMillis();
                // The down and up events share one down time and are 50 ms apart, so together they
                // form a single tap at one point.
                html.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                html.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle(0);
                Dialog preview = ShadowDialog.getLatestDialog();
                // The previous preview was dismissed, so this check fails if the tap opened no new
                // dialog.
                assertTrue(preview.isShowing());
                // The preview's image is the first child of the dialog's content frame.
                ImageView shown = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
                waitFor(() -> shown.getDrawable() != null);
                // Equal centre colours mean the preview shows the same picture that was tapped.
                assertEquals(centre(picture.getDrawable()), centre(shown.getDrawable()));
                // Dismissing the preview keeps the next tap's dialog apart from this one.
                preview.dismiss();
            }
        }
    }

    @Test
    public void buyHallShowsEveryRequestAndOpensItsDetails() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = open(main, R.id.ll_main_tab_news, CenterFragment.class);
        // The list must show the records of the asset one for one and in the same order.
        List<LunboResponBean> rows = asset("mhycc.json");
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(row(list, i).contains(rows.get(i).getDescriptions()));
            assertTrue(row(list, i).contains(rows.get(i).getCompanyName()));
        }

        // The second record, index 1, is the one opened.
        LunboResponBean item = rows.get(1);
        clickRow(list, 1);
        HuoyunDetailsActivity details = follow(main, HuoyunDetailsActivity.class);
        assertEquals(item.getCompanyName(), text(details, R.id.tv_gsmc));
        assertEquals(item.getAddress(), text(details, R.id.tv_ccdz));
        assertEquals(item.getReceiveTime(), text(details, R.id.tv_xxdz));
        assertEquals(item.getStackArea(), text(details, R.id.tv_kfmj));
        assertEquals(item.getImage2(), text(details, R.id.tv_qgcj));

        TextView html = details.findViewById(R.id.fhba);
        assertTrue(html.getText().toString().contains("门店保养用"));
        // The description of this record holds two pictures.
        assertEachPictureShowsAndPreviewsOnATap(html, 2);

        idle(1500);
        click(details, R.id.tv_lllx);
        Intent dial = nextStarted(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:" followed by the record's phone, for example "tel:" +
        // "13800000000".
        assertEquals("tel:" + item.getPhone(), dial.getDataString());
    }

    @Test
    public void sellHallShowsEveryOfferAndOpensItsDetails() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = open(main, R.id.ll_main_tab_mail, ChushouFragment.class);
        List<LunboResponBean> rows = asset("umps.json");
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < rows.size(); i++) {
            String text = row(list, i);
            assertTrue(text.contains(rows.get(i).getCompany()));
            assertTrue(text.contains("¥" + rows.get(i).getShippingCost()));
            assertTrue(text.contains(rows.get(i).getShipper()));
            assertTrue(text.contains(rows.get(i).getTprovince()));
            assertTrue(text.contains(rows.get(i).getToCity()));
        }

        // The third record, index 2, is the one opened.
        LunboResponBean item = rows.get(2);
        clickRow(list, 2);
        HuoyuanDetailsActivity details = follow(main, HuoyuanDetailsActivity.class);
        assertEquals(item.getCompany(), text(details, R.id.tv_qishi));
        assertEquals(item.getTprovince(), text(details, R.id.tv_zhongdian));
        // The cost is shown with a yen sign in front, as in the list row.
        assertEquals("¥" + item.getShippingCost(), text(details, R.id.tv_shry));
        assertEquals(item.getShipper(), text(details, R.id.tv_hwyf));
        assertEquals(item.getPickupTime(), text(details, R.id.tv_fbsz));
        assertTrue(text(details, R.id.tv_content).contains("全钢子午线轮胎"));
        assertEachPictureShowsAndPreviewsOnATap(details.findViewById(R.id.tv_content), 2);

        idle(1500);
        click(details, R.id.tv_lllx);
        // Only the dial URI is checked here, not the intent action.
        assertEquals("tel:" + item.getPhone(), nextStarted(details).getDataString());
    }
}
