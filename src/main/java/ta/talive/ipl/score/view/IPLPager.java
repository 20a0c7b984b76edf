package ta.talive.ipl.score.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under each screen's tab row; the screens drive it through the ViewPager calls.
 */
public class IPLPager extends ViewPager {

    public IPLPager(Context context) {
        super(context);
    }

    public IPLPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
