/*
 * An autocomplete field that works with an enclosing `TextInputLayout`: it takes that layout's
 * hint and sizes its width from the adapter's items plus the layout's end icon. It also keeps a
 * second, modal `ListPopupWindow` that shares its adapter. The constructor builds and anchors that
 * popup, `setAdapter` keeps the popup's adapter in step with the superclass, and `showDropDown`
 * uses the popup instead of the default dropdown for non-editable fields under touch exploration.
 * Every layout lookup walks the parent chain at call time. Nothing about the layout is cached, so
 * moving the view under another parent takes effect at once.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.util.Locale;

/**
 * AutoCompleteTextView that also keeps a ListPopupWindow in modalListPopup, and takes its width and hint from an
 * enclosing TextInputLayout.
 */
public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Scratch rectangle for the popup background's padding. `onMeasure` reuses it so that no
     * `Rect` is allocated on each measure pass.
     */
    public final Rect tempRect;
    /**
     * `showDropDown` checks this for null before asking about touch exploration.
     */
    public final AccessibilityManager accessibilityManager;
    /**
     * The popup that `showDropDown` opens under touch exploration. `onMeasure` also reads it for
     * the selected position and for the background padding.
     */
    public final ListPopupWindow modalListPopup;

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        // The theme overlay has to be applied to the context before the superclass reads its
        // style, so it is done inside the super call.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        tempRect = new Rect();
        // `getContext()` returns the themed context passed to `super`, not the raw argument. The
        // attributes and the popup below therefore use the overlay theme.
        Context context2 = getContext();
        // Reads the attributes with `autoCompleteTextViewStyle` as the default attribute and the
        // AppCompat widget style as the fallback. The array is recycled at the end of the
        // constructor.
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(
                context2, attrs, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        if (a.hasValue(0) && a.getInt(0, 0) == 0) {
            // Drop the key listener when attribute 0 is set to 0.
            setKeyListener(null);
        }
        accessibilityManager =
                (AccessibilityManager) context2.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Styled from the theme's `listPopupWindowStyle` through the themed context.
        modalListPopup = new ListPopupWindow(context2, null, R.attr.listPopupWindowStyle, 0);
        // A modal popup receives all touch and key input while shown, so the list, not the text
        // field, handles them.
        modalListPopup.setModal(true);
        // The popup is positioned relative to this field.
        modalListPopup.mDropDownAnchorView = this;
        // The popup does not interact with the keyboard, so it may be placed over it.
        modalListPopup.mPopup.setInputMethodMode(android.widget.PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // The extra popup gets the same adapter here and again in setAdapter, so both always list
        // the same items.
        modalListPopup.setAdapter(getAdapter());
        modalListPopup.mItemClickListener = new DropDownItemClickListener(this);
        a.recycle();
    }

    /** Replaces the text with the string form of the selected item, without filtering. */
    public static void updateText(MaterialAutoCompleteTextView view, Object selectedItem) {
        // `convertSelectionToString` uses the adapter's filter to turn the item into text.
        view.setText(view.convertSelectionToString(selectedItem), false);
    }

    /**
     * Returns the nearest TextInputLayout ancestor at any depth, or null when the view is detached
     * or has none.
     */
    public final TextInputLayout findTextInputLayoutAncestor() {
        ViewParent viewParent = getParent();

        // We go up through the parent views until we find the TextInputLayout or run out.
        while (viewParent != null) {
            if (viewParent instanceof TextInputLayout) {
                return (TextInputLayout) viewParent;
            }
            viewParent = viewParent.getParent();
        }
        return null;
    }

    @Override
    public CharSequence getHint() {

        // Looked up on every call, so the hint follows whichever layout currently encloses the
        // view.
        TextInputLayout textInputLayout = findTextInputLayoutAncestor();

        /* Prefer the hint held by the enclosing TextInputLayout when its hint is enabled. */
        if (textInputLayout != null && textInputLayout.hintEnabled) {
            // The layout's hint wins even when this view has a hint of its own.
            return textInputLayout.getHint();
        }
        return super.getHint();
    }

    /*
     * On Meizu devices an empty hint is set on this view when the enclosing TextInputLayout
     * holds the hint.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = findTextInputLayoutAncestor();

        // Only applies when the layout holds the hint and this view has none of its own.
        // Lowercasing with Locale.ENGLISH keeps the comparison independent of the device locale.
        if (textInputLayout != null && textInputLayout.hintEnabled && super.getHint() == null) {
            if (Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
                // An empty string rather than null: `super.getHint()` is then no longer null, so
                // this branch does not run again on a later attach.
                setHint("");
            }
        }
    }

    /**
     * Caps the items measured per pass. `onMeasure` can run often, and each item costs a `getView`
     * and a `measure`.
     */
    private final int MAX_ITEMS_MEASURED = 15;

    /**
     * With a bounded width, widens the view to fit the widest of up to 15 dropdown items plus the
     * end icon of the enclosing TextInputLayout.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // `super.onMeasure` runs first so that `getMeasuredWidth` and `getMeasuredHeight` below
        // hold the default size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // EXACTLY and UNSPECIFIED widths keep the superclass measurement as it is.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // Approximate the contents size, but don't make the width smaller than some minimum
            // size.
            int fixedWidth = getMeasuredWidth();
            ListAdapter listAdapter = getAdapter();
            TextInputLayout inputLayout = findTextInputLayoutAncestor();
            int measuredContentWidth = 0;
            // Without an adapter or an enclosing layout, `fixedWidth` stays at the superclass
            // width and only the clamp below applies. Otherwise the end icon's measured width is
            // added. That icon must already have been measured, or it adds 0.
            if (listAdapter != null && inputLayout != null) {
                int itemCount = listAdapter.getCount();
                // `UNSPECIFIED` lets each item report its natural width. The size given is not
                // used in that mode.
                int contentWidthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
                int contentHeightMeasureSpec =
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
                View contentView = null;
                // `typeSeen` starts at 0, so the first item, if of type 0, gets a null convert
                // view and builds a fresh one.
                int typeSeen = 0;

                /* Measure at most 15 items, ending 15 items past the selected one. */
                int indexMeasureStop =
                        Math.max(0, modalListPopup.isShowing() ? modalListPopup.mDropDownList.getSelectedItemPosition() : -1) + MAX_ITEMS_MEASURED;
                // Example: with item 20 of 100 selected, items 20 to 34 are measured. With 10
                // items and a selection of 0, or no popup showing, the start is -5, clamped to 0, so
                // items 0 to 9 are measured.
                int indexMeasureStopEnforced = Math.min(itemCount, indexMeasureStop);
                int indexMeasureStart = indexMeasureStopEnforced - MAX_ITEMS_MEASURED;
                for (int i = Math.max(0, indexMeasureStart); i < indexMeasureStopEnforced ; i++ ){
                    /* Reuse the view while the view type stays the same. */
                    int positionType = listAdapter.getItemViewType(i);
                    // Convert views are reused only for the same view type, as ListAdapter.getView
                    // requires, so a type change drops the old view.
                    if (positionType != typeSeen){
                        typeSeen = positionType;
                        // Dropping the view makes the next `getView` build a fresh one of the new
                        // type. While the type stays the same, the returned view is passed back in
                        // as the convert view, so a recycling adapter measures every item with one
                        // view.
                        contentView = null;
                    }
                    /* Measure the item and remember it's width, if larger. */
                    contentView = listAdapter.getView(i, contentView, inputLayout);
                    // A view never attached to a parent may have no layout params. `WRAP_CONTENT`
                    // in both directions matches the unspecified measure specs above.
                    if (contentView.getLayoutParams() == null) {
                        contentView.setLayoutParams(
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                        );
                    }
                    contentView.measure(contentWidthMeasureSpec, contentHeightMeasureSpec);
                    measuredContentWidth =
                            measuredContentWidth < contentView.getMeasuredWidth() ?
                                    contentView.getMeasuredWidth() : measuredContentWidth;
                }
                // The popup background's padding is added to the widest item. For example, 200
                // wide with 8 + 8 padding gives 216.
                Drawable popupBackground = modalListPopup.getBackground();
                if (popupBackground != null) {
                    popupBackground.getPadding(tempRect);
                    measuredContentWidth += tempRect.left + tempRect.right;
                }
                // This replaces the measured width rather than adding to it, and it includes the
                // end icon's width.
                fixedWidth = measuredContentWidth + inputLayout.getEndIconView().getMeasuredWidth();
            }
            // The width is never narrower than the superclass measurement and never wider than the
            // spec's limit. For example, 250 content and 300 measured gives 300, and 500 content
            // with a 400 limit gives 400.
            int correctedContentWidth = Math.max(
                    fixedWidth,
                    getMeasuredWidth()
            );
            correctedContentWidth = Math.min(correctedContentWidth, MeasureSpec.getSize(widthMeasureSpec));
            // Only the width changes; the height from `super.onMeasure` is kept.
            setMeasuredDimension(correctedContentWidth, getMeasuredHeight());
        }
    }

    /**
     * The type bound requires an adapter that is both a list adapter and filterable, as
     * `AutoCompleteTextView` does.
     */
    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // The popup is given getAdapter() rather than the argument, so it holds whatever the
        // superclass now has.
        modalListPopup.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        /* Without an input type and with touch exploration enabled, the own popup is shown
         * instead of the default dropdown.
         */
        if (getInputType() == EditorInfo.TYPE_NULL
                && accessibilityManager != null
                && accessibilityManager.isTouchExplorationEnabled()){
            // Opens the popup that shares the field's adapter and is anchored to this view in the
            // constructor.
            modalListPopup.show();
        }
        else {
            // Editable fields, or devices without touch exploration, get the standard
            // `AutoCompleteTextView` dropdown.
            super.showDropDown();
        }
    }

}
