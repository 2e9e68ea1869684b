// Stand-in for AndroidX PagerAdapter (renamed): the pages that ViewPager asks for.
package b.y.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
