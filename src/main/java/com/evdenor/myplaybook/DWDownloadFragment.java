package com.evdenor.myplaybook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

/**
 * Shown when the Draft Wizard app is not installed: a button that opens its store page.
 */
public class DWDownloadFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button download = new Button(getContext());
        download.setText("Download Draft Wizard");
        download.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.evdenor.draftwizard.football"))));
        return download;
    }
}
