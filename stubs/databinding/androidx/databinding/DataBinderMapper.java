// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Finds the binding class of a layout. Each module has one generated subclass; the app-wide
 * androidx.databinding.DataBinderMapperImpl merges them.
 */
public abstract class DataBinderMapper {
    /**
     * The binding of a layout inflated with one root, or null when the layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * The binding of a layout whose roots are several views, or null when not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /**
     * The layout id for a root tag such as "layout/item_message_0", or 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a BR id, or null when unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
