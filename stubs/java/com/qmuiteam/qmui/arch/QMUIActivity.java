package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module (not served by any registry): BaseActivity's parent, an
 * AppCompatActivity with nothing added.
 */
public class QMUIActivity extends AppCompatActivity {
}
