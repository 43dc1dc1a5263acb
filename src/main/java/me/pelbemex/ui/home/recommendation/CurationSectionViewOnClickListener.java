/*
 * Holds a section, its tab label, tab id, owning section view and context from construction. On
 * each click it passes all of them, plus the clicked view, to the static
 * CurationSectionView.onChildClicked, so the listener itself keeps no logic.
 */
package me.pelbemex.ui.home.recommendation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.pelbemex.model.Section;

public final class CurationSectionViewOnClickListener implements View.OnClickListener {
    public final Section section;
    public final TextView tabText;
    public final int tabId;
    public final CurationSectionView sectionView;
    public final Context context;

    public CurationSectionViewOnClickListener(Section section, TextView textView, int tabID, CurationSectionView sectionView, Context context) {
        this.section = section;
        this.tabText = textView;
        this.tabId = tabID;
        this.sectionView = sectionView;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is passed last, after the captured values.
        CurationSectionView.onChildClicked(this.section, this.tabText, this.tabId, this.sectionView, this.context, it);
    }
}
