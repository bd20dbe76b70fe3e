/*
 * Profile section that shows the user's languages. It fills the title and content views inherited
 * from SimpleProfileView and makes the edit button open the language editor through the hosting
 * fragment.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.landevo.R;
import com.landevo.models.UserModel;

public class LanguagesView extends SimpleProfileView {

    public LanguagesView(Context context) {
        super(context);
    }

    public LanguagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LanguagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setValue(UserModel user) {
        super.setValue(user);
        setText(getContext().getString(R.string.languages), user.getLanguages());
        // The hint appears only while the content is empty, because setText writes nothing for
        // empty text.
        mTvContent.setHint(getContext().getString(R.string.place_holder_languages));
        // The button must be made visible here, since the shared layout's initial visibility is
        // left to the layout.
        mBtnEdit.setVisibility(VISIBLE);
        mBtnEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.gotoEditLanguage();
            }
        });

    }
}
