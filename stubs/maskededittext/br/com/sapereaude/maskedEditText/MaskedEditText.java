// Stand-in for the masked EditText library (br.com.sapereaude:maskededittext, not served here).
// The mask comes from the layout's app:mask attribute (or setMask); each char_representation
// character ('#' unless app:char_representation says otherwise) takes one typed character, the
// others are written as they stand. getRawText() gives back what was typed. Without a mask it is
// a plain EditText.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private String mask;
    private char charRepresentation = '#';
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            mask = attrs.getAttributeValue(APP_NS, "mask");
            String representation = attrs.getAttributeValue(APP_NS, "char_representation");
            if (representation != null && !representation.isEmpty()) {
                charRepresentation = representation.charAt(0);
            }
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask == null || mask.isEmpty()) {
                    return;
                }
                String masked = applyMask(rawOf(s.toString()));
                if (!masked.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        setText(getText() == null ? "" : getText().toString());
    }

    public String getMask() {
        return mask;
    }

    /**
     * The typed characters without the mask's own.
     */
    public String getRawText() {
        String text = getText() == null ? "" : getText().toString();
        return mask == null || mask.isEmpty() ? text : rawOf(text);
    }

    /**
     * Drops the characters the mask writes itself, at their places in the mask.
     */
    private String rawOf(String text) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean maskLiteral = i < mask.length() && mask.charAt(i) != charRepresentation && mask.charAt(i) == c;
            if (!maskLiteral) {
                raw.append(c);
            }
        }
        return raw.toString();
    }

    private String applyMask(String raw) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            if (m == charRepresentation) {
                out.append(raw.charAt(next++));
            } else {
                out.append(m);
            }
        }
        return out.toString();
    }
}
