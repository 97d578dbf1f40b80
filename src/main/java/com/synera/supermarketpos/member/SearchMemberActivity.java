/*
 * Lets the user find a member of the current shop and returns that member, with its level's
 * discount, to the calling screen. A search starts in one of three ways: typing (debounced by 500
 * ms), the keyboard's search action, or a scanned card. All three go through searchMembers, which
 * queries the server and replaces the shared members list. Tapping a result loads the member's
 * level from the local database off the main thread, then sets the result and finishes. Every
 * subscription is bound to the activity's DESTROY event, so none outlives the screen.
 */
package com.synera.supermarketpos.member;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.SearchMemberAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/member/search")
public class SearchMemberActivity extends BaseActivity implements SearchMemberAdapter.OnMemberClickListener {

    @BindView(R.id.search_edit)
    ClearEditText searchEditText;
    @BindView(R.id.list)
    RecyclerView recyclerView;

    /**
     * The backing list shared with the adapter. Each successful search replaces its contents.
     */
    private List<Member> members;
    private SearchMemberAdapter adapter;


    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_member;
    }

    @Override
    protected void initView() {
        initNfc();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.primary), 0);
        members = new ArrayList<>();
        adapter = new SearchMemberAdapter(this, members);
        adapter.setOnMemberClickListener(this);
    }

    @Override
    protected void initData() {
        KeyboardUtils.showKeyboard(searchEditText);
        // The search action hides the keyboard and searches at once with the trimmed text. Other
        // actions return false, so their default handling still runs.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        KeyboardUtils.hideKeyboard(searchEditText);
                        String searchText = searchEditText.getText().toString().trim();
                        searchMembers(false, searchText);
                        return true;
                    default:
                        return false;
                }
            }
        });
        // RxTextView emits the current text on subscription and after every change. Debounce waits
        // for 500 ms without typing, so quickly typing "abc" triggers one search for "abc".
        RxTextView.textChanges(searchEditText)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CharSequence>() {
                    @Override
                    public void onSuccess(CharSequence charSequence) {
                        String searchText = charSequence.toString().trim();
                        searchMembers(false, searchText);
                    }
                });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.drawable_divider_horizontal_grey);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void searchMembers(boolean isByRfid, String keyword) {
        // An empty keyword clears the results without contacting the server.
        if (TextUtils.isEmpty(keyword)) {
            members.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Every query is scoped to the current shop. A card scan sends its number as rfid_id,
        // while typed text is sent as number_key.
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        if (isByRfid) {
            params.put("rfid_id", keyword);
        } else {
            params.put("number_key", keyword);
        }
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the adapter can be updated.
        NestClient.getInstance().listMembers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<DataList<Member>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Member>>() {
                    @Override
                    public void onSuccess(DataList<Member> data) {
                        // Each response replaces the whole list with its rows rather than
                        // appending them.
                        members.clear();
                        members.addAll(data.getRows());
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onMemberClick(final Member member) {
        // The level lookup reads the local database, so it runs on the io scheduler.
        Observable.create(new ObservableOnSubscribe<Level[]>() {
            @Override
            public void subscribe(ObservableEmitter<Level[]> emitter) throws Throwable {
                Level level = App.getDaoSession().getLevelDao().load(member.getMember_disid());
                // The level is wrapped in a one-element array because RxJava 3 rejects null items,
                // while load returns null when no level has that id.
                emitter.onNext(new Level[]{level});
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Level[]>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Level[]>() {
                    @Override
                    public void onSuccess(Level[] levels) {
                        Level level = levels[0];
                        // The caller receives the member under "member" and, only when a level was
                        // found, its discount under "discount".
                        Intent intent = new Intent();
                        intent.putExtra("member", member);
                        if (level != null) {
                            intent.putExtra("discount", level.getDiscount());
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onCardScanned(String cardNo) {
        // An empty card number is ignored, so a failed read leaves the current results in place
        // instead of clearing them.
        if (TextUtils.isEmpty(cardNo)) {
            return;
        }
        searchMembers(true, cardNo);
    }

    @Override
    protected void releaseResources() {
        // Empties and drops the list, then drops the adapter.
        if (members != null) {
            members.clear();
            members = null;
        }
        adapter = null;
    }
}
