package com.evdenor.myplaybook.ui.SimpleArcLoader;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.databinding.LoaderLayoutBinding;

/**
 * A dialog with a SimpleArcLoader and a line of text (layout loader_layout).
 */
public class SimpleArcDialog extends Dialog {
    private final LoaderLayoutBinding binding;

    public SimpleArcDialog(Context context) {
        super(context);
        binding = LoaderLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.loader_layout, null));
        setContentView(binding.getRoot());
    }

    public void setConfiguration(ArcConfiguration configuration) {
        binding.loader.refreshArcLoaderDrawable(configuration);
        binding.loadertext.setText(configuration.getText());
    }

    public TextView getLoadingTextView() {
        return binding.loadertext;
    }
}
