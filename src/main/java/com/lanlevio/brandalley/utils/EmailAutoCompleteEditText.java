/*
 * Email field that suggests completed addresses. On every text change it rebuilds the dropdown
 * from the typed text up to '@', joined with each domain in a string-array resource, and keeps
 * only the candidates that still start with the full typed text.
 */
package com.lanlevio.brandalley.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.lanlevio.brandalley.R;

import java.util.ArrayList;
import java.util.List;

public class EmailAutoCompleteEditText extends AutoCompleteTextView {

    private String[] lastMail;

    public EmailAutoCompleteEditText(Context context) {
        super(context);
        init();

    }

    public EmailAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmailAutoCompleteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {

        // Loaded once per view; each entry is appended directly after the '@', so it stands for
        // the domain part.
        lastMail = getResources().getStringArray(R.array.login_last_mail);

        setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        this.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Suggest the typed local part followed by each known mail domain

                List<String> mails = new ArrayList<>();
                String search = s.toString();

                int indexOf = search.indexOf('@');
                if (indexOf > 1) {
                    String dummy = search.substring(0, indexOf + 1);
                    for (String mail : lastMail) {
                        String dumMail = dummy + mail;
                        // Characters typed after '@' narrow the list, and text that goes past a
                        // full domain drops that candidate.
                        if (dumMail.startsWith(s.toString())) {
                            mails.add(dumMail);
                        }
                    }
                }

                // A fresh adapter is set even when the list is empty, which clears suggestions
                // left from the previous keystroke.
                ArrayAdapter mDummyAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mails);
                setAdapter(mDummyAdapter);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

        });
    }
}
