/*
 * Login screen with account and password fields. Each field shows its clear icon only while it
 * holds text, and tapping an icon empties its field. Tapping login passes both texts to the
 * presenter and then hides the keyboard. The presenter is created in inject, and the listeners are
 * attached in onViewCreated after the superclass call, so the bound views must already be set by
 * then.
 */
package com.belnevia.solrifen.plus.ui.schoolmedia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;

import unnamed.LoginPresenter;

public class SchoolMediaLoginFragment extends MvpFragment implements View.OnClickListener, SchoolMediaLoginContract.View {
    /**
     * Held as the concrete presenter type so onClick can call login; inject also stores it as
     * mBasePresenter.
     */
    LoginPresenter presenter;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.iv_delete_account)
    ImageView ivDeleteAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_delete_password)
    ImageView ivDeletePassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    public static SchoolMediaLoginFragment newInstance() {
        return new SchoolMediaLoginFragment();
    }

    @Override
    public void inject() {
        presenter = new LoginPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_meida_login;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

    private void initListeners() {
        ivDeleteAccount.setOnClickListener(this);
        ivDeletePassword.setOnClickListener(this);
        tvLogin.setOnClickListener(this);

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field's layout does
                // not shift as text comes and goes.
                ivDeleteAccount.setVisibility(!TextUtils.isEmpty(s) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivDeletePassword.setVisibility(!TextUtils.isEmpty(s) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
        });
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.iv_delete_account:
                // Setting empty text fires the watcher above, which then hides this icon.
                etAccount.setText("");
                break;

            case R.id.iv_delete_password:
                etPassword.setText("");
                break;

            case R.id.tv_login:
                // Texts are sent exactly as typed, with no trimming or empty check here; the
                // keyboard is hidden after the request is handed off.
                presenter.login(etAccount.getText().toString(), etPassword.getText().toString());
                hideKeyboard();
                break;

            default:
                break;
        }
    }
}
