// Stand-in for the bank-card scanner screen built on the Megvii Face++ bank-card SDK (proprietary,
// not on Maven Central). Plain: nothing is scanned. The person types the card number, and it is
// returned as "bankNum".
package com.evvera.bankcardlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BankCardScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("Type the bank card number");
        final EditText number = new EditText(this);
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button done = new Button(this);
        done.setText("OK");
        done.setOnClickListener(v -> {
            String digits = number.getText().toString().replaceAll("\\D", "");
            if (digits.isEmpty()) {
                number.setError("Type the card number");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("bankNum", digits));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(message);
        root.addView(number);
        root.addView(done);
        setContentView(root);
    }
}
