/*
 * Binds the views of the fragment_home_new layout to typed final fields, so callers reach each
 * view through one object instead of doing their own lookups. The inflate overloads inflate that
 * layout and pass its root to bind. bind looks up 79 child views by id in a fixed order and, only
 * when all are found, casts the root to CoordinatorLayout and hands everything to the private
 * constructor. Because bind is the constructor's only caller, every instance holds non-null
 * fields. The first absent view stops binding with a NullPointerException naming its id.
 */
package com.norvaza.xuanyingbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.xuanyingbrowser.R;

/**
 * Instances cannot change after construction, because every field is final, each is assigned once
 * and there are no setters. An instance points into the one view tree it was bound from, so
 * inflating the layout again and binding it yields a second, independent instance whose fields
 * refer to different views. Its ViewBinding contract is met by getRoot alone.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It is the exact view given to bind, cast to
     * CoordinatorLayout only after all 79 child lookups pass. A layout whose root is another type
     * therefore fails with ClassCastException at that cast rather than with the missing-view
     * message.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * Looked up first in bind, so when it is absent the error names indicatorLayout whatever else
     * is missing. It is also the view reported when the view passed to bind is not a ViewGroup,
     * since every lookup then returns null and the chain stops at the first.
     */
    public final LinearLayout indicatorLayout;
    /**
     * Fields llList21 to llList25, llList31 to llList37, llList4 and llList5 come from ids
     * ll_list21 and onward, fourteen in all. Each shares its number with an rvList, tvList and
     * tvMore field, so llList33 sits beside rvList33, tvList33 and tvMore33. The binding only
     * stores the four references and ties none of them together.
     */
    public final LinearLayout llList21;
    public final LinearLayout llList22;
    public final LinearLayout llList23;
    public final LinearLayout llList24;
    public final LinearLayout llList25;
    public final LinearLayout llList31;
    public final LinearLayout llList32;
    public final LinearLayout llList33;
    public final LinearLayout llList34;
    public final LinearLayout llList35;
    public final LinearLayout llList36;
    public final LinearLayout llList37;
    public final LinearLayout llList4;
    public final LinearLayout llList5;
    /**
     * ll_record is checked among the LinearLayouts, long before rv_record among the RecyclerViews.
     * A layout lacking both reports ll_record, and restoring only that one makes the next bind
     * call report rv_record instead.
     */
    public final LinearLayout llRecord;

    /**
     * ll_switch and ll_switch2 are separate required ids. Deleting either from the layout makes
     * every bind call throw, since none of the 79 lookups is optional.
     */
    public final LinearLayout llSwitch;
    public final LinearLayout llSwitch2;

    /**
     * llType and llTypeSticky come from the distinct ids ll_type and ll_type_sticky, so both must
     * exist in the layout at once. ll_type is checked directly before its twin.
     */
    public final LinearLayout llType;
    public final LinearLayout llTypeSticky;
    /**
     * Stored as found; nothing in the binding scrolls it or listens to it. It is the 21st lookup
     * and the first that is not a LinearLayout. A view of another class placed under
     * nested_scroll_view fails with ClassCastException at that lookup rather than with the
     * missing-view message.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * The fifteen RecyclerViews, rvList21 through rvRecord, are stored without any adapter or
     * layout manager. The binding sets none of them up, so the code holding it must do so before
     * they can show items.
     */
    public final RecyclerView rvList21;
    public final RecyclerView rvList22;
    public final RecyclerView rvList23;
    public final RecyclerView rvList24;
    public final RecyclerView rvList25;
    public final RecyclerView rvList31;
    public final RecyclerView rvList32;
    public final RecyclerView rvList33;
    public final RecyclerView rvList34;
    public final RecyclerView rvList35;
    public final RecyclerView rvList36;
    public final RecyclerView rvList37;


    public final RecyclerView rvList4;
    public final RecyclerView rvList5;
    /**
     * rv_record is the last RecyclerView checked, right after rv_list5, because the lookups follow
     * the id names in string order and "rv_r" sorts after "rv_l".
     */
    public final RecyclerView rvRecord;
    /**
     * searchBar and searchBar2 are both required LinearLayouts. They are checked after every
     * RecyclerView and before swipe_refresh, because "se" sorts before "sw".
     */
    public final LinearLayout searchBar;
    public final LinearLayout searchBar2;
    /**
     * Kept exactly as found, with no refresh listener attached here. It is looked up after
     * searchBar2 and before the ten category TextViews.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Five category TextViews, numbered 0 to 4, each pair with a Sticky twin whose id ends in
     * _sticky, such as tv_category_2 and tv_category_2_sticky. bind checks each plain id right
     * before its twin, so the ten lookups run 0, 0 sticky, 1, 1 sticky, and so on up to 4 sticky.
     */
    public final TextView tvCategory0;
    public final TextView tvCategory0Sticky;
    public final TextView tvCategory1;
    public final TextView tvCategory1Sticky;
    public final TextView tvCategory2;
    public final TextView tvCategory2Sticky;
    public final TextView tvCategory3;
    public final TextView tvCategory3Sticky;
    public final TextView tvCategory4;
    public final TextView tvCategory4Sticky;
    /**
     * tvList21 to tvList5 follow the same numbering as the llList and rvList fields. These
     * fourteen TextViews are checked after all ten category views, so a missing tv_list21 is
     * reported only when every tv_category id is present.
     */
    public final TextView tvList21;
    public final TextView tvList22;
    public final TextView tvList23;
    public final TextView tvList24;
    public final TextView tvList25;
    public final TextView tvList31;

    public final TextView tvList32;
    public final TextView tvList33;
    public final TextView tvList34;
    public final TextView tvList35;
    public final TextView tvList36;
    public final TextView tvList37;

    public final TextView tvList4;
    public final TextView tvList5;
    /**
     * tvMore has no number and comes from tv_more. It is checked right after tv_list5 and before
     * tv_more21, since the shorter name tv_more sorts ahead of tv_more21.
     */
    public final TextView tvMore;
    public final TextView tvMore21;
    public final TextView tvMore22;
    public final TextView tvMore23;
    public final TextView tvMore24;
    public final TextView tvMore25;
    public final TextView tvMore31;
    public final TextView tvMore32;
    public final TextView tvMore33;
    public final TextView tvMore34;
    public final TextView tvMore35;
    public final TextView tvMore36;
    public final TextView tvMore37;
    public final TextView tvMore4;
    public final TextView tvMore5;
    /**
     * The field name viewPager differs from the constructor parameter viewPager2, and the
     * constructor maps one to the other. The view comes from R.id.viewPager, the last lookup in
     * bind, so its absence is reported only when every earlier view exists.
     */
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only caller, and bind calls it only after checking every argument
     * for null. Many neighbouring parameters share a type, so the call in bind must list arguments
     * in exactly this order. A swapped pair such as llList24 and llList25 would still compile and
     * would silently cross the two fields.
     */
    private FragmentHomeNewBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, LinearLayout indicatorLayout, LinearLayout llList21, LinearLayout llList22, LinearLayout llList23, LinearLayout llList24, LinearLayout llList25, LinearLayout llList31, LinearLayout llList32, LinearLayout llList33, LinearLayout llList34, LinearLayout llList35, LinearLayout llList36, LinearLayout llList37, LinearLayout llList4, LinearLayout llList5, LinearLayout llRecord, LinearLayout llSwitch, LinearLayout llSwitch2, LinearLayout llType, LinearLayout llTypeSticky, NestedScrollView nestedScrollView, RecyclerView rvList21, RecyclerView rvList22, RecyclerView rvList23, RecyclerView rvList24, RecyclerView rvList25, RecyclerView rvList31, RecyclerView rvList32, RecyclerView rvList33, RecyclerView rvList34, RecyclerView rvList35, RecyclerView rvList36, RecyclerView rvList37, RecyclerView rvList4, RecyclerView rvList5, RecyclerView rvRecord, LinearLayout searchBar, LinearLayout searchBar2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, TextView tvCategory0, TextView tvCategory0Sticky, TextView tvCategory1, TextView tvCategory1Sticky, TextView tvCategory2, TextView tvCategory2Sticky, TextView tvCategory3, TextView tvCategory3Sticky, TextView tvCategory4, TextView tvCategory4Sticky, TextView tvList21, TextView tvList22, TextView tvList23, TextView tvList24, TextView tvList25, TextView tvList31, TextView tvList32, TextView tvList33, TextView tvList34, TextView tvList35, TextView tvList36, TextView tvList37, TextView tvList4, TextView tvList5, TextView tvMore, TextView tvMore21, TextView tvMore22, TextView tvMore23, TextView tvMore24, TextView tvMore25, TextView tvMore31, TextView tvMore32, TextView tvMore33, TextView tvMore34, TextView tvMore35, TextView tvMore36, TextView tvMore37, TextView tvMore4, TextView tvMore5, ViewPager2 viewPager2)
    {
        this.rootView = rootView;
        // Each assignment stores the reference passed in, so a field and the view in the tree are
        // the same object, and changes made through the field show in the layout.
        this.indicatorLayout = indicatorLayout;
        this.llList21 = llList21;
        this.llList22 = llList22;
        this.llList23 = llList23;
        this.llList24 = llList24;
        this.llList25 = llList25;
        this.llList31 = llList31;

        this.llList32 = llList32;

        this.llList33 = llList33;
        this.llList34 = llList34;
        this.llList35 = llList35;
        this.llList36 = llList36;
        this.llList37 = llList37;
        this.llList4 = llList4;
        this.llList5 = llList5;
        this.llRecord = llRecord;
        this.llSwitch = llSwitch;
        this.llSwitch2 = llSwitch2;
        this.llType = llType;
        this.llTypeSticky = llTypeSticky;
        // No assignment here checks for null. The constructor relies on bind having rejected any
        // missing view before the call.
        this.nestedScrollView = nestedScrollView;
        this.rvList21 = rvList21;
        this.rvList22 = rvList22;
        this.rvList23 = rvList23;
        this.rvList24 = rvList24;
        this.rvList25 = rvList25;
        this.rvList31 = rvList31;
        this.rvList32 = rvList32;
        this.rvList33 = rvList33;
        this.rvList34 = rvList34;
        this.rvList35 = rvList35;
        this.rvList36 = rvList36;
        this.rvList37 = rvList37;
        this.rvList4 = rvList4;
        this.rvList5 = rvList5;
        this.rvRecord = rvRecord;
        this.searchBar = searchBar;
        this.searchBar2 = searchBar2;
        this.swipeRefresh = swipeRefresh;
        this.tvCategory0 = tvCategory0;
        this.tvCategory0Sticky = tvCategory0Sticky;
        this.tvCategory1 = tvCategory1;
        this.tvCategory1Sticky = tvCategory1Sticky;
        this.tvCategory2 = tvCategory2;
        this.tvCategory2Sticky = tvCategory2Sticky;
        this.tvCategory3 = tvCategory3;
        this.tvCategory3Sticky = tvCategory3Sticky;
        this.tvCategory4 = tvCategory4;
        this.tvCategory4Sticky = tvCategory4Sticky;
        this.tvList21 = tvList21;
        this.tvList22 = tvList22;
        this.tvList23 = tvList23;
        this.tvList24 = tvList24;
        this.tvList25 = tvList25;
        this.tvList31 = tvList31;
        this.tvList32 = tvList32;
        this.tvList33 = tvList33;
        this.tvList34 = tvList34;
        this.tvList35 = tvList35;
        this.tvList36 = tvList36;
        this.tvList37 = tvList37;
        this.tvList4 = tvList4;
        this.tvList5 = tvList5;
        this.tvMore = tvMore;
        this.tvMore21 = tvMore21;
        this.tvMore22 = tvMore22;
        this.tvMore23 = tvMore23;
        this.tvMore24 = tvMore24;
        this.tvMore25 = tvMore25;
        this.tvMore31 = tvMore31;
        this.tvMore32 = tvMore32;
        this.tvMore33 = tvMore33;
        this.tvMore34 = tvMore34;
        this.tvMore35 = tvMore35;
        this.tvMore36 = tvMore36;
        this.tvMore37 = tvMore37;
        this.tvMore4 = tvMore4;
        this.tvMore5 = tvMore5;
        // The parameter viewPager2 fills the field viewPager. The names differ, but the type and
        // position match the last argument that bind passes.
        this.viewPager = viewPager2;
    }

    /**
     * Returns the view given to bind, typed as CoordinatorLayout through a covariant return so
     * callers need no cast. The same reference comes back on every call.
     */
    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false. The inflater then has no parent from
     * which to build layout parameters for the root, and the root is not added anywhere, so the
     * caller must place getRoot into a view tree itself.
     */
    public static FragmentHomeNewBinding inflate(LayoutInflater layoutInflater)
    {
        // Because attachToParent is false, addView is skipped and the null parent is never
        // dereferenced.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates fragment_home_new and binds it. viewGroup may be null only while attachToParent is
     * false. With attachToParent true and a null viewGroup, addView throws NullPointerException
     * after the layout has already been inflated.
     */
    public static FragmentHomeNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so inflate returns the layout's own
        // root rather than viewGroup, and bind needs that root. When viewGroup is non-null it
        // still supplies layout parameters for the root. Attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.fragment_home_new, viewGroup, false);
        // addView runs before bind. If bind then throws for a missing view, the root has already
        // been added to viewGroup and is left there.
        if (attachToParent)
        {
            viewGroup.addView(root);
        }
        // Passes the inflated root, not viewGroup, to bind, so every lookup starts from the
        // layout's own root.
        return bind(root);
    }

    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    public static FragmentHomeNewBinding bind(View view)
    {
        // id is set before each lookup and overwritten before the next, so at any failure it holds
        // the id of the lookup that returned null. With indicatorLayout and ll_list21 present but
        // ll_list22 absent, the chain stops at the check after R.id.ll_list22, and that value
        // reaches the throw at the end.
        int id = R.id.indicatorLayout;
        // ViewBindings.findChildViewById returns null when view is not a ViewGroup; otherwise it
        // searches each direct child's subtree in child order. The root's own id therefore never
        // matches, and when an id is used twice, the first match in that order wins. The result
        // type is inferred from the variable, so a view of another class under this id fails here
        // with ClassCastException.
        LinearLayout indicatorLayout = ViewBindings.findChildViewById(view, id);
        // Each if wraps all the remaining steps, so the chain continues only while lookups
        // succeed. The first null skips every inner block and falls through to the throw after the
        // closing braces.
        if(indicatorLayout != null) {
            // Every following step repeats one pattern: overwrite id, look up, test for null. The
            // overwrite must stay ahead of the lookup; if it moved inside the if, a failure would
            // report the previous id. With ll_list21 through ll_list25 present and ll_list31
            // missing, id holds R.id.ll_list31 when the nesting unwinds.
            id = R.id.ll_list21;
            LinearLayout llList21 = ViewBindings.findChildViewById(view, id);
            if (llList21 != null) {
                id = R.id.ll_list22;
                LinearLayout llList22 = ViewBindings.findChildViewById(view, id);
                if (llList22 != null) {
                    id = R.id.ll_list23;
                    LinearLayout llList23 = ViewBindings.findChildViewById(view, id);
                    if (llList23 != null) {
                        id = R.id.ll_list24;
                        LinearLayout llList24 = ViewBindings.findChildViewById(view, id);
                        if (llList24 != null) {
                            id = R.id.ll_list25;
                            LinearLayout llList25 = ViewBindings.findChildViewById(view, id);
                            if (llList25 != null) {
                                id = R.id.ll_list31;
                                LinearLayout llList31 = ViewBindings.findChildViewById(view, id);
                                if (llList31 != null) {
                                    id = R.id.ll_list32;
                                    LinearLayout llList32 = ViewBindings.findChildViewById(view, id);
                                    if (llList32 != null) {
                                        id = R.id.ll_list33;
                                        LinearLayout llList33 = ViewBindings.findChildViewById(view, id);
                                        if (llList33 != null) {
                                            id = R.id.ll_list34;
                                            LinearLayout llList34 = ViewBindings.findChildViewById(view, id);
                                            if (llList34 != null) {
                                                id = R.id.ll_list35;
                                                LinearLayout llList35 = ViewBindings.findChildViewById(view, id);
                                                if (llList35 != null) {
                                                    id = R.id.ll_list36;
                                                    LinearLayout llList36 = ViewBindings.findChildViewById(view, id);
                                                    if (llList36 != null) {
                                                        id = R.id.ll_list37;
                                                        LinearLayout llList37 = ViewBindings.findChildViewById(view, id);
                                                        if (llList37 != null) {
                                                            id = R.id.ll_list4;
                                                            LinearLayout llList4 = ViewBindings.findChildViewById(view, id);
                                                            if (llList4 != null) {
                                                                id = R.id.ll_list5;
                                                                LinearLayout llList5 = ViewBindings.findChildViewById(view, id);
                                                                if (llList5 != null) {
                                                                    // This is the 16th lookup. ll_record follows
                                                                    // ll_list5 because the ids are checked in string
                                                                    // order of their names, and "ll_r" sorts after
                                                                    // "ll_l".
                                                                    id = R.id.ll_record;
                                                                    LinearLayout llRecord = ViewBindings.findChildViewById(view, id);
                                                                    if (llRecord != null) {
                                                                        id = R.id.ll_switch;
                                                                        LinearLayout llSwitch = ViewBindings.findChildViewById(view, id);
                                                                        if (llSwitch != null) {
                                                                            id = R.id.ll_switch2;
                                                                            LinearLayout llSwitch2 = ViewBindings.findChildViewById(view, id);
                                                                            if (llSwitch2 != null) {
                                                                                // ll_type is looked up after ll_switch2 and directly
                                                                                // before ll_type_sticky. A layout without
                                                                                // ll_type_sticky fails at the 20th lookup, with that
                                                                                // id in the message.
                                                                                id = R.id.ll_type;
                                                                                LinearLayout llType = ViewBindings.findChildViewById(view, id);
                                                                                if (llType != null) {
                                                                                    id = R.id.ll_type_sticky;
                                                                                    LinearLayout llTypeSticky = ViewBindings.findChildViewById(view, id);
                                                                                    if (llTypeSticky != null) {
                                                                                        // nested_scroll_view is the 21st lookup. The
                                                                                        // declared type of the variable makes this step
                                                                                        // demand a NestedScrollView, so a view of any other
                                                                                        // class under that id raises ClassCastException here
                                                                                        // instead of reaching the throw.
                                                                                        id = R.id.nested_scroll_view;
                                                                                        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
                                                                                        if (nestedScrollView != null) {
                                                                                            // The RecyclerView lookups, rv_list21 through
                                                                                            // rv_record, are steps 22 to 36. If every
                                                                                            // LinearLayout exists but rv_list34 is missing, id
                                                                                            // holds R.id.rv_list34 when control falls out of the
                                                                                            // nesting.
                                                                                            id = R.id.rv_list21;
                                                                                            RecyclerView rvList21 = ViewBindings.findChildViewById(view, id);
                                                                                            if (rvList21 != null) {
                                                                                                id = R.id.rv_list22;
                                                                                                RecyclerView rvList22 = ViewBindings.findChildViewById(view, id);
                                                                                                if (rvList22 != null) {
                                                                                                    id = R.id.rv_list23;
                                                                                                    RecyclerView rvList23 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (rvList23 != null) {
                                                                                                        id = R.id.rv_list24;
                                                                                                        RecyclerView rvList24 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (rvList24 != null) {
                                                                                                            id = R.id.rv_list25;
                                                                                                            RecyclerView rvList25 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (rvList25 != null) {
                                                                                                                id = R.id.rv_list31;
                                                                                                                RecyclerView rvList31 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (rvList31 != null) {
                                                                                                                    id = R.id.rv_list32;
                                                                                                                    RecyclerView rvList32 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (rvList32 != null) {
                                                                                                                        id = R.id.rv_list33;
                                                                                                                        RecyclerView rvList33 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (rvList33 != null) {
                                                                                                                            id = R.id.rv_list34;
                                                                                                                            RecyclerView rvList34 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (rvList34 != null) {
                                                                                                                                id = R.id.rv_list35;
                                                                                                                                RecyclerView rvList35 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (rvList35 != null) {
                                                                                                                                    id = R.id.rv_list36;
                                                                                                                                    RecyclerView rvList36 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (rvList36 != null) {
                                                                                                                                        id = R.id.rv_list37;
                                                                                                                                        RecyclerView rvList37 = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (rvList37 != null) {
                                                                                                                                            id = R.id.rv_list4;
                                                                                                                                            RecyclerView rvList4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (rvList4 != null) {
                                                                                                                                                id = R.id.rv_list5;
                                                                                                                                                RecyclerView rvList5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (rvList5 != null) {
                                                                                                                                                    id = R.id.rv_record;
                                                                                                                                                    RecyclerView rvRecord = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (rvRecord != null) {
                                                                                                                                                        // searchBar is the 37th lookup and searchBar2 the
                                                                                                                                                        // 38th. They are LinearLayouts like the earlier ll_
                                                                                                                                                        // ids but come later, because the order follows the
                                                                                                                                                        // names, not the types.
                                                                                                                                                        id = R.id.searchBar;
                                                                                                                                                        LinearLayout searchBar = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (searchBar != null) {
                                                                                                                                                            id = R.id.searchBar2;
                                                                                                                                                            LinearLayout searchBar2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (searchBar2 != null) {
                                                                                                                                                                // swipe_refresh is the 39th lookup. It must be a
                                                                                                                                                                // SwipeRefreshLayout found inside the root, not the
                                                                                                                                                                // root itself, which is cast to CoordinatorLayout
                                                                                                                                                                // only at the end.
                                                                                                                                                                id = R.id.swipe_refresh;
                                                                                                                                                                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (swipeRefresh != null) {
                                                                                                                                                                    // The category lookups are steps 40 to 49,
                                                                                                                                                                    // alternating plain and sticky ids. With all of them
                                                                                                                                                                    // present except tv_category_3_sticky, the chain
                                                                                                                                                                    // stops after the 47th lookup and the message names
                                                                                                                                                                    // tv_category_3_sticky.
                                                                                                                                                                    id = R.id.tv_category_0;
                                                                                                                                                                    TextView tvCategory0 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (tvCategory0 != null) {
                                                                                                                                                                        id = R.id.tv_category_0_sticky;
                                                                                                                                                                        TextView tvCategory0Sticky = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (tvCategory0Sticky != null) {
                                                                                                                                                                            id = R.id.tv_category_1;
                                                                                                                                                                            TextView tvCategory1 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (tvCategory1 != null) {
                                                                                                                                                                                id = R.id.tv_category_1_sticky;
                                                                                                                                                                                TextView tvCategory1Sticky = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (tvCategory1Sticky != null) {
                                                                                                                                                                                    id = R.id.tv_category_2;
                                                                                                                                                                                    TextView tvCategory2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (tvCategory2 != null) {
                                                                                                                                                                                        id = R.id.tv_category_2_sticky;
                                                                                                                                                                                        TextView tvCategory2Sticky = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (tvCategory2Sticky != null) {
                                                                                                                                                                                            id = R.id.tv_category_3;
                                                                                                                                                                                            TextView tvCategory3 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (tvCategory3 != null) {
                                                                                                                                                                                                id = R.id.tv_category_3_sticky;
                                                                                                                                                                                                TextView tvCategory3Sticky = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (tvCategory3Sticky != null) {
                                                                                                                                                                                                    id = R.id.tv_category_4;
                                                                                                                                                                                                    TextView tvCategory4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (tvCategory4 != null) {
                                                                                                                                                                                                        id = R.id.tv_category_4_sticky;
                                                                                                                                                                                                        TextView tvCategory4Sticky = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (tvCategory4Sticky != null) {
                                                                                                                                                                                                            // tv_list21 through tv_list5 are steps 50 to 63.
                                                                                                                                                                                                            // Reaching them shows that every LinearLayout,
                                                                                                                                                                                                            // RecyclerView and category view was found.
                                                                                                                                                                                                            id = R.id.tv_list21;
                                                                                                                                                                                                            TextView tvList21 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (tvList21 != null) {
                                                                                                                                                                                                                id = R.id.tv_list22;
                                                                                                                                                                                                                TextView tvList22 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (tvList22 != null) {
                                                                                                                                                                                                                    id = R.id.tv_list23;
                                                                                                                                                                                                                    TextView tvList23 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (tvList23 != null) {
                                                                                                                                                                                                                        id = R.id.tv_list24;
                                                                                                                                                                                                                        TextView tvList24 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (tvList24 != null) {
                                                                                                                                                                                                                            id = R.id.tv_list25;
                                                                                                                                                                                                                            TextView tvList25 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (tvList25 != null) {
                                                                                                                                                                                                                                id = R.id.tv_list31;
                                                                                                                                                                                                                                TextView tvList31 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (tvList31 != null) {
                                                                                                                                                                                                                                    id = R.id.tv_list32;
                                                                                                                                                                                                                                    TextView tvList32 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (tvList32 != null) {
                                                                                                                                                                                                                                        id = R.id.tv_list33;
                                                                                                                                                                                                                                        TextView tvList33 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (tvList33 != null) {
                                                                                                                                                                                                                                            id = R.id.tv_list34;
                                                                                                                                                                                                                                            TextView tvList34 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (tvList34 != null) {
                                                                                                                                                                                                                                                id = R.id.tv_list35;
                                                                                                                                                                                                                                                TextView tvList35 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (tvList35 != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_list36;
                                                                                                                                                                                                                                                    TextView tvList36 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (tvList36 != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_list37;
                                                                                                                                                                                                                                                        TextView tvList37 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (tvList37 != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_list4;
                                                                                                                                                                                                                                                            TextView tvList4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (tvList4 != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_list5;
                                                                                                                                                                                                                                                                TextView tvList5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (tvList5 != null) {
                                                                                                                                                                                                                                                                    // tv_more is step 64, and the numbered tv_more ids
                                                                                                                                                                                                                                                                    // follow as steps 65 to 78. A layout missing only
                                                                                                                                                                                                                                                                    // tv_more5 fails at step 78, after 77 successful
                                                                                                                                                                                                                                                                    // lookups.
                                                                                                                                                                                                                                                                    id = R.id.tv_more;
                                                                                                                                                                                                                                                                    TextView tvMore = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (tvMore != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_more21;
                                                                                                                                                                                                                                                                        TextView tvMore21 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (tvMore21 != null) {
                                                                                                                                                                                                                                                                            id = R.id.tv_more22;
                                                                                                                                                                                                                                                                            TextView tvMore22 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (tvMore22 != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv_more23;
                                                                                                                                                                                                                                                                                TextView tvMore23 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (tvMore23 != null) {
                                                                                                                                                                                                                                                                                    id = R.id.tv_more24;
                                                                                                                                                                                                                                                                                    TextView tvMore24 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (tvMore24 != null) {
                                                                                                                                                                                                                                                                                        id = R.id.tv_more25;
                                                                                                                                                                                                                                                                                        TextView tvMore25 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (tvMore25 != null) {
                                                                                                                                                                                                                                                                                            id = R.id.tv_more31;
                                                                                                                                                                                                                                                                                            TextView tvMore31 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (tvMore31 != null) {
                                                                                                                                                                                                                                                                                                id = R.id.tv_more32;
                                                                                                                                                                                                                                                                                                TextView tvMore32 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (tvMore32 != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.tv_more33;
                                                                                                                                                                                                                                                                                                    TextView tvMore33 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (tvMore33 != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.tv_more34;
                                                                                                                                                                                                                                                                                                        TextView tvMore34 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                        if (tvMore34 != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.tv_more35;
                                                                                                                                                                                                                                                                                                            TextView tvMore35 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (tvMore35 != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.tv_more36;
                                                                                                                                                                                                                                                                                                                TextView tvMore36 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (tvMore36 != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.tv_more37;
                                                                                                                                                                                                                                                                                                                    TextView tvMore37 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                    if (tvMore37 != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.tv_more4;
                                                                                                                                                                                                                                                                                                                        TextView tvMore4 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                        if (tvMore4 != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.tv_more5;
                                                                                                                                                                                                                                                                                                                            TextView tvMore5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                            if (tvMore5 != null) {
                                                                                                                                                                                                                                                                                                                                // viewPager is the 79th and last lookup. A null here
                                                                                                                                                                                                                                                                                                                                // is the only failure that happens after every other
                                                                                                                                                                                                                                                                                                                                // view was found.
                                                                                                                                                                                                                                                                                                                                id = R.id.viewPager;
                                                                                                                                                                                                                                                                                                                                ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                if (viewPager2 != null) {
                                                                                                                                                                                                                                                                                                                                    // This is the only place that builds a binding, and
                                                                                                                                                                                                                                                                                                                                    // the arguments must line up one for one with the
                                                                                                                                                                                                                                                                                                                                    // constructor: the root, then 79 child views in
                                                                                                                                                                                                                                                                                                                                    // field order. The root cast happens here, after all
                                                                                                                                                                                                                                                                                                                                    // lookups. A root that is not a CoordinatorLayout
                                                                                                                                                                                                                                                                                                                                    // but contains every view fails with
                                                                                                                                                                                                                                                                                                                                    // ClassCastException instead of the missing-view
                                                                                                                                                                                                                                                                                                                                    // message.
                                                                                                                                                                                                                                                                                                                                    return new FragmentHomeNewBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) view, indicatorLayout, llList21, llList22, llList23, llList24, llList25, llList31, llList32, llList33, llList34, llList35, llList36, llList37, llList4, llList5, llRecord, llSwitch, llSwitch2, llType, llTypeSticky, nestedScrollView, rvList21, rvList22, rvList23, rvList24, rvList25, rvList31, rvList32, rvList33, rvList34, rvList35, rvList36, rvList37, rvList4, rvList5, rvRecord, searchBar, searchBar2, swipeRefresh, tvCategory0, tvCategory0Sticky, tvCategory1, tvCategory1Sticky, tvCategory2, tvCategory2Sticky, tvCategory3, tvCategory3Sticky, tvCategory4, tvCategory4Sticky, tvList21, tvList22, tvList23, tvList24, tvList25, tvList31, tvList32, tvList33, tvList34, tvList35, tvList36, tvList37, tvList4, tvList5, tvMore, tvMore21, tvMore22, tvMore23, tvMore24, tvMore25, tvMore31, tvMore32, tvMore33, tvMore34, tvMore35, tvMore36, tvMore37, tvMore4, tvMore5, viewPager2);
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups returned null, because every path
        // where all of them succeed returns first. getResourceName yields "package:type/entry", so
        // a missing ll_list21 gives "Missing required view with ID:
        // com.norvaza.xuanyingbrowser:id/ll_list21".
        String missingId = view.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a partly filled
        // binding. The exception names only the first missing id, so several missing views come to
        // light one per bind attempt.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
