/*
 * A pager adapter that splits question numbers 1..totalQuestion into pages of twelve, one fragment
 * per page. Call setPages and setTotalQuestion before the pager asks for its count or items; both
 * start at 0, so the pager shows nothing until they are set. getCount returns pages as given and
 * never checks it against totalQuestion. getItem builds each page's numbers as space-separated
 * text and passes it to a StagePage fragment through its arguments bundle.
 */
package Adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StageSlideAdapter extends FragmentPagerAdapter {
    private int pages;
    private int totalQuestion;

    public StageSlideAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    @Override
    public int getCount() {
        return pages;
    }

    @Override
    public Fragment getItem(int position) {
        String stages = "";
        // Page n covers n*12+1 up to n*12+12, capped at totalQuestion: position 1 with 14
        // questions gives "13 14". A position past the last question gives an empty string.
        for (int i = position * 12 + 1; i <= Math.min(totalQuestion, position * 12 + 12); i++)
            stages += " " + i;
        Bundle args = new Bundle();
        // Each number is added with a leading space, so trim drops the first one.
        args.putString("stages", stages.trim());
        Fragment page = new StagePage();
        // Fragment arguments are kept when Android recreates the fragment, so the page keeps its
        // text.
        page.setArguments(args);
        return page;
    }

    public static class StagePage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The page is a plain TextView built in code, not inflated from a layout.
            TextView tvStages = new TextView(getActivity());
            tvStages.setText(getArguments().getString("stages"));
            return tvStages;
        }
    }
}
