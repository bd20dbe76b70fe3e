/*
 * Profile section showing the user's biography with an edit button. It reuses the title, content
 * and edit button from SimpleProfileView. Binding sets the title and text, a placeholder hint for
 * an empty biography, and an edit action routed to the owning fragment.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.landevo.R;
import com.landevo.models.UserModel;

public class BiographyView extends SimpleProfileView {

    public BiographyView(Context context) {
        super(context);
    }

    public BiographyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BiographyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setValue(UserModel user) {
        super.setValue(user);
        // The hint below appears only when the biography text is empty.
        setText(getContext().getString(R.string.biography), user.getBiography());
        mTvContent.setHint(getContext().getString(R.string.place_holder_biography));

        mBtnEdit.setVisibility(View.VISIBLE);
        // mFragment is read when the button is clicked, so it must be set by then, for example
        // through setValue(user, fragment).
        mBtnEdit.setOnClickListener(v1 -> {
            mFragment.gotoEditBiography();
        });
    }

}
