/*
 * Hosts one screen that only inflates activity_second_main and has no logic of its own.
 */
package com.galtavo.agent.secondhouse;

import android.app.Activity;
import android.os.Bundle;

public class SecondMainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_main);
    }
}
