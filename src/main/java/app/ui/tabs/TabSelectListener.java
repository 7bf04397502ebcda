/*
 * Callback pair for tab selection changes on a Material TabLayout; the selected tab is declared
 * non-null.
 */
package app.ui.tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectListener {

    void onTabSelected(@NonNull TabLayout.Tab tab);

    void onTabUnselected(TabLayout.Tab tab);
}
