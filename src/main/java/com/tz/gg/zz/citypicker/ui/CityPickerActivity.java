/*
 * Shows a searchable list of cities with an alphabetical side bar and a header that holds the
 * located city, recently picked cities and hot cities, and returns the city the user picks.
 * onCreate sets the layout and calls initViews. initViews reads Options from the intent, loads
 * cities and index letters through CityDbHelper, builds the header grids and wires the listeners.
 * Header buttons, list rows, search suggestions and the GPS entry all end in selectCity, which
 * stamps the history table, posts the city on EventBus, sets it as the result and finishes. The
 * activity registers on EventBus in initViews so whenLocationSucc can fill in the GPS city later,
 * and it unregisters in onDestroy.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.sdk.app.city.picker.Colors;
import base.sdk.app.city.picker.Dimens;
import base.sdk.app.city.picker.Drawables;
import base.sdk.app.city.picker.Ids;
import base.sdk.app.city.picker.Layouts;
import base.sdk.app.city.picker.Strings;
import city.adapter.CityFilterAdapter;
import city.adapter.CityListAdapter;
import city.model.City;
import base.sdk.app.city.picker.bean.LocationSuccEvent;
import base.sdk.app.city.picker.bean.PickerClosedEvent;
import city.db.CityDbHelper;
import base.sdk.app.city.picker.util.DensityUtils;
import city.resource.ResourceUtils;
import base.sdk.app.city.picker.util.ScreenUtils;
import base.sdk.app.city.picker.widget.recycler.listener.RecyclerItemClickListener;
import base.store.sql.SqlDatabase;
import base.text.codec.strings.table.StringDecoder;
import base.text.format.util.StringHelper;

import support.strings.StringTables;
import support.ui.base.AnimationData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for clicks, list rows, side-bar letters, search suggestions and search
 * text, so every callback below shares the fields that initViews sets.
 */
public class CityPickerActivity extends AnimationData
        implements View.OnClickListener, RecyclerItemClickListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {
    public View titleRoot;
    public ImageButton backButton;
    public ImageButton clearButton;
    public RefreshRecyclerView cityList;
    public WaveSideBar sideBar;
    public AutoCompleteTextView searchInput;

    /**
     * Created in initViews, then used by selectCity and whenLocationSucc, so those callbacks
     * assume initViews has already run.
     */
    public CityDbHelper cityDatabase;
    /**
     * 定位城市
     */
    public City currentCity;

    /**
     * 主页面显示相关数据
     */
    public List<City> allCities;
    /**
     * 主页面显示相关数据 2
     */
    public List<String> indexItems;
    /**
     * 标签 index 与positon 映射关系 用于在点击ｓｉｄｅｂａｒ　时快速索引其位置
     */
    public HashMap<String, Integer> indexPositions;
    /**
     * 热门城市
     */
    public List<City> hotCities;

    /**
     * 搜索适配器
     */
    public CityFilterAdapter searchAdapter;
    /**
     * 列表界面的适配器
     */
    public CityListAdapter listAdapter;

    /**
     * 热门城市的 题目
     */
    public TextView hotTitle;

    /**
     * 热门城市网格
     */
    public GridLayout hotGroup;

    /**
     * 头布局视图
     */
    public View headerView;
    /**
     * 历史搜索记录的标题
     */
    public TextView historyTitle;

    /**
     * 历史选择网格
     */
    public GridLayout historyGroup;

    /**
     * gps的文本视图按钮
     */
    public TextView gpsText;
    /**
     * gps容器
     */
    public FrameLayout gpsContainer;
    /**
     * 选择城市
     */
    public TextView gpsSelectText;

    /**
     * 配置信息
     */
    public Options options;

    /**
     * 城市按钮宽度
     */
    public int buttonWidth;

    /**
     * 城市名称列表
     */
    public String[] cityNames;
    /**
     * 历史记录城市列表
     */
    public List<City> historyCities;
    /**
     * 历史记录城市列表 限制
     */
    public int historyLimit;

    /**
     * 是否开启定位
     */
    public boolean locateEnabled;

    /**
     * 初始化数据
     */
    public void initViews() {
        // 获取配置信息对象
        options = getIntent().getParcelableExtra(StringTables.decode(new byte[]{}, 109));

        // 如果配置信息对象为空
        if (null == options) {
            // Falls back to default options built from the application context when the caller
            // passed none.
            options = new Options(getApplicationContext());
        }
        // The context is reassigned every time, including for an Options object read from the
        // intent, because the resource lookups below use options.context.
        options.context = getApplicationContext();

        // 是否开启定位功能
        this.locateEnabled = this.options.enabled;
        // Starts empty, so the header shows the loading text until whenLocationSucc finds a single
        // matching city.
        currentCity = null;
        // 热门城市名称列表
        cityNames = options.hotCities;
        // 历史记录数量上限
        historyLimit = options.titleTextSize;

        // 初始化布局组件
        titleRoot = findViewById(Ids.title_root_rl);
        // These ids must exist in the layout set in onCreate before initViews runs; otherwise the
        // listener calls below fail on null views.
        backButton = (ImageButton) findViewById(Ids.title_back_ib);
        clearButton = (ImageButton) findViewById(Ids.title_searchclear_ib);
        cityList = (RefreshRecyclerView) findViewById(Ids.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(Ids.c_p_content_wsb);
        searchInput = (AutoCompleteTextView) findViewById(Ids.title_txt_et);

        // 绑定点击监听至相关视图组件
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // The watcher only toggles the clear button in afterTextChanged; the suggestion filtering
        // itself is left to the search adapter.
        searchInput.addTextChangedListener(this);

        // 设置标题栏和输入框内容
        titleRoot.setBackgroundDrawable(ResourceUtils.getDrawable2(options.context, options.backgroundColor));
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.itemHeight);
        searchInput.setTextColor(options.textColor);
        searchInput.setBackgroundDrawable(ResourceUtils.getDrawable2(options.context, options.headerBackground));
        backButton.setImageDrawable(ResourceUtils.getDrawable2(options.context, options.normalBackground));

        // 设置 侧边栏相关属性
        sideBar.setTextColor(options.dividerColor);
        sideBar.setTextSize(options.letterTextSize);

        // 沉浸式状态栏
        if (options.visible) {
            // With a translucent status bar the content draws under the bar, so the title bar is
            // made taller and padded by the bar's height below.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context applicationContext = getApplicationContext();
            // 状态栏高度未缓存时通过反射读取
            if (ScreenUtils.statusBarHeight <= 0) {
                try {
                    Class<?> dimenClass = Class.forName(StringTables.decode(new byte[]{}, 124));
                    Object dimenInstance = dimenClass.newInstance();
                    int resId = Integer.parseInt(dimenClass.getField(StringDecoder.decode(new byte[]{}, 243)).get(dimenInstance).toString());
                    ScreenUtils.statusBarHeight = applicationContext.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = ScreenUtils.statusBarHeight;
            //设置撑起控件
            int titleRootHeight = getApplicationContext().getResources().getDimensionPixelSize(Dimens.title_bar_height) + statusBarHeight;
            // The -1 width is MATCH_PARENT, so the title bar keeps the full width and only its
            // height changes.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, titleRootHeight);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(params);
        }

        // 注册事件总线
        EventBus.getDefault().register(this);
        // 加载数据
        cityDatabase = new CityDbHelper(getApplicationContext(), options.title);
        Cursor cursor = cityDatabase.getDatabase().query(StringDecoder.decode(new byte[]{}, 154));
        List<City> cities = cityDatabase.queryCities(cursor);
        cursor.close();
        // onSelectIndexItem scrolls to the first city in this order whose letter matches, so the
        // query order decides where each letter lands.
        allCities = cities;
        cursor = cityDatabase.getDatabase().query(StringTables.decode(new byte[]{}, 14));
        // The capacity is one more than the row count because a fixed leading entry goes in ahead
        // of the letters read from the cursor.
        ArrayList<String> tempItems = new ArrayList<>(cursor.getCount() + 1);
        tempItems.add(StringTables.decode(new byte[]{}, 72));
        while (cursor.moveToNext()) {
            tempItems.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 183))));
        }
        cursor.close();
        indexItems = tempItems;

        // 初始化数据
        listAdapter = new CityListAdapter(getApplicationContext(), options.dividerColor);
        cityList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityList.setAdapter(listAdapter);

        // Local aliases; view ends up as the header that is registered with the adapter further
        // down, whether it was just built or already existed.
        RefreshRecyclerView listView = cityList;
        View view = headerView;
        // The header and its grids are built only once; if headerView already exists, it is reused
        // without reloading history or hot cities.
        if (null == view) {
            headerView = LayoutInflater.from(this).inflate(Layouts.city_picker_header, cityList.getRecyclerView(), false);
            gpsText = (TextView) headerView.findViewById(Ids.c_p_header_gps_tv);
            gpsContainer = (FrameLayout) headerView.findViewById(Ids.ll_gps_location);
            gpsSelectText = (TextView) headerView.findViewById(Ids.gps_location_select);
            historyTitle = (TextView) headerView.findViewById(Ids.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView.findViewById(Ids.c_p_header_historygroup_gl);
            hotTitle = (TextView) headerView.findViewById(Ids.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) headerView.findViewById(Ids.c_p_header_hotgroup_gl);

            // The screen width is cached statically and read from the display only when the cache
            // is unset.
            int screenWidth = ScreenUtils.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 78))).getDefaultDisplay().getWidth();
                ScreenUtils.screenWidth = screenWidth;
            }
            // Sets the width used by createCityButton, so it must run before any button is made.
            // For example, a 1080px screen, 30px padding on each side, 3 columns and 10dp at
            // density 3 give (1080-60)/3-30 = 310px.
            this.buttonWidth = (screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount()
                    - DensityUtils.dpToPx(this, 10.0F);
            // At this point currentCity is null, so this shows the loading text, or hides the GPS
            // text when locating is off.
            updateGpsCity(currentCity);

            // 加载历史记录>根据历史记录长度设置显示与隐藏
            int limit = historyLimit;
            // The history grid shows at most 12 entries. The capped value is stored back so
            // historyLimit reflects the real limit.
            if (limit > 12) {
                limit = 12;
            }
            historyLimit = limit;
            // The limit is passed to the query as a string argument.
            Cursor historyCursor = cityDatabase.getDatabase().query(StringTables.decode(new byte[]{}, 51), StringHelper.concat(limit, ""));
            List<City> history = cityDatabase.queryCities(historyCursor);
            historyCursor.close();
            historyCities = history;
            // With no history the title and grid are hidden rather than left empty.
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();
                for (int x = 0; x < historyCities.size(); x++) {
                    City city = historyCities.get(x);
                    Button cityButton = createCityButton();
                    cityButton.setText(city.name);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    // All header buttons share one id, so onClick sends any of them to selectCity
                    // with the City stored in the tag.
                    cityButton.setId(Ids.header_city_button);
                    historyGroup.addView(cityButton);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }

            // 加载热门城市
            String[] names = cityNames;
            // Configured hot names are looked up with one query fragment per name; without names,
            // a fixed query limited to 12 rows is used.
            if (names != null && names.length != 0) {
                CityDbHelper helper = cityDatabase;
                // count is the smaller of the name count and 12; for example, 5 names give 5
                // fragments and 20 names give 12.
                int count = 12;
                if (names.length <= 12) {
                    count = names.length;
                }
                StringBuffer buffer = new StringBuffer();
                for (int x = 0; x < count; x++) {
                    buffer.append(StringTables.decode(new byte[]{}, 14));
                }
                SqlDatabase database = helper.getDatabase();
                StringBuilder builder = new StringBuilder()
                        .append(StringTables.decode(new byte[]{}, 242))
                        .append(buffer.substring(1, buffer.length()));
                // The names array is passed as the query arguments for the built fragments.
                Cursor hotCursor = database.query(StringHelper.appendDecoded(new byte[]{88}, 113, builder), names);
                hotCities = helper.queryCities(hotCursor);
                hotCursor.close();
            } else {
                Cursor hotCursor = cityDatabase.getDatabase().query(StringDecoder.decode(new byte[]{}, 126), "12");
                hotCities = cityDatabase.queryCities(hotCursor);
                hotCursor.close();
            }
            // A null or empty result hides the hot section.
            if (hotCities == null || hotCities.isEmpty()) {
                hotTitle.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            } else {
                // 展示热门城市控件信息
                hotTitle.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();
                for (int x = 0; x < hotCities.size(); x++) {
                    City city = hotCities.get(x);
                    Button cityButton = createCityButton();
                    cityButton.setText(city.name);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    cityButton.setId(Ids.header_city_button);
                    hotGroup.addView(cityButton);
                }
            }
            view = headerView;
        }

        if (listView.getAdapter() != null) {
            SimpleBaseAdapter adapter = listView.getAdapter();
            // The header is stored in the adapter's headerViews map under the current header count
            // plus 10000. This runs only when the adapter is set, which happened just above.
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, view);
        }

        cityList.setOnItemClickListener(this);
        // Pull-to-refresh is switched off; the list serves only as a picker.
        cityList.refreshLayout.setEnabled(false);

        // 设置数据主体内容
        listAdapter.items = allCities == null ? new ArrayList<>(0) : allCities;
        listAdapter.notifyDataSetChanged();
        // Starts empty and is filled one letter at a time by onSelectIndexItem.
        indexPositions = new HashMap<>(indexItems.size());
        sideBar.setIndexItems(indexItems.toArray(new String[indexItems.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // 搜索输入框自动补全
        searchAdapter = new CityFilterAdapter(getApplicationContext(), allCities, cityDatabase);
        searchInput.setAdapter(searchAdapter);
        searchInput.setOnItemClickListener(this);
    }

    /**
     * 创建城市按钮
     */
    public Button createCityButton() {
        // Buttons are 42dp tall with 10dp right and bottom margins and 3dp padding. Their width
        // comes from buttonWidth, which initViews sets before any button is made.
        int itemSpace = DensityUtils.dpToPx(getApplicationContext(), 10.0F);
        int itemPadding = DensityUtils.dpToPx(getApplicationContext(), 3.0F);

        Button button = new Button(this);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.height = DensityUtils.dpToPx(getApplicationContext(), 42.0F);
        layoutParams.width = this.buttonWidth;
        layoutParams.bottomMargin = itemSpace;
        layoutParams.rightMargin = itemSpace;
        button.setLayoutParams(layoutParams);
        button.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(Drawables.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(Colors.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        return button;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == Ids.title_back_ib) {
            onBackPressed();
        } else if (id == Ids.title_searchclear_ib) {
            searchInput.setText("");
        } else if (id == Ids.ll_gps_location) {
            // 选择GPS城市
            selectCity(currentCity);
        } else if (id == Ids.header_city_button) {
            // The tag set when the button was built holds the City to pick.
            selectCity((City) v.getTag());
        }
    }

    /**
     * 选择城市
     */
    public void selectCity(City city) {
        // Resolves a key for the history table. It uses the city's code if present; otherwise it
        // looks the key up by name, then by alias when the alias is non-empty, and by pinyin only
        // when the alias is empty. The city must be non-null.
        CityDbHelper helper = this.cityDatabase;
        // 查找用于记录历史的城市标识
        String historyKey;
        if (!TextUtils.isEmpty(city.code)) {
            historyKey = city.code;
        } else {
            // The name lookup runs first; the alias and pinyin lookups run only when it finds no
            // row.
            Cursor cursor = helper.getDatabase().query(StringDecoder.decode(new byte[]{}, 236), city.name);
            if (cursor.moveToNext()) {
                historyKey = cursor.getString(cursor.getColumnIndex(StringTables.decode(new byte[]{}, 133)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.alias)) {
                Cursor aliasCursor = helper.getDatabase().query(StringDecoder.decode(new byte[]{}, 17), city.alias);
                if (aliasCursor.moveToNext()) {
                    historyKey = aliasCursor.getString(aliasCursor.getColumnIndex(StringTables.decode(new byte[]{}, 106)));
                    aliasCursor.close();
                } else {
                    // With no key found, the history table is left unchanged, but the city is
                    // still returned.
                    historyKey = null;
                }
            } else {
                Cursor pinyinCursor = helper.getDatabase().query(StringTables.decode(new byte[]{}, 80), city.pinyin);
                if (pinyinCursor.moveToNext()) {
                    historyKey = pinyinCursor.getString(pinyinCursor.getColumnIndex(StringTables.decode(new byte[]{}, 244)));
                    pinyinCursor.close();
                } else {
                    historyKey = null;
                }
            }
        }
        // 更新历史记录时间，不存在时插入
        if (historyKey != null) {
            // The current time in milliseconds is stored as a string, which gives the history its
            // recency.
            ContentValues values = new ContentValues(2);
            values.put(StringTables.decode(new byte[]{}, 137), "" + System.currentTimeMillis());
            // The update is tried first; only when no row changed is a new row inserted with the
            // key, so each key keeps a single row.
            if (helper.getDatabase().update(StringDecoder.decode(new byte[]{}, 206), SQLiteDatabase.CONFLICT_REPLACE, values,
                    StringDecoder.decode(new byte[]{}, 136), historyKey) <= 0) {
                values.put(StringTables.decode(new byte[]{}, 79), historyKey);
                helper.getDatabase().insert(StringDecoder.decode(new byte[]{}, 51), SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }

        // The city is posted on EventBus and set as the activity result before finish, so both
        // event listeners and the caller's result handler receive it.
        EventBus.getDefault().post(city);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, 50), city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up the views it
        // contains.
        setContentView(Layouts.city_picker);
        initViews();
    }

    /**
     * Aligns the target row with the top of the list by using an offset of 0.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) cityList.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * 滚动到指定标签
     */
    @Override
    public void onSelectIndexItem(String letter) {
        // One fixed side-bar entry scrolls to position 0, the top of the list where the header
        // sits.
        if (StringDecoder.decode(new byte[]{}, 84).equals(letter)) {
            scrollToPosition(0);
            return;
        }
        // Positions found earlier are cached, so a repeated letter skips the scan.
        Integer integer = indexPositions.get(letter);
        if (integer != null) {
            scrollToPosition(listAdapter.getHeaderCount() + integer);
            return;
        }
        // Finds the first city whose letter matches, caches its index and scrolls past the header
        // rows. For example, with one header and the first match at index 5, the list scrolls to
        // 6. If no city matches, nothing happens.
        for (int i = 0; i < allCities.size(); i++) {
            if (allCities.get(i).letter.equals(letter)) {
                indexPositions.put(letter, i);
                scrollToPosition(listAdapter.getHeaderCount() + i);
                break;
            }
        }
    }

    /**
     * 搜索下拉列表点击时触发
     */
    /**
     * 城市列表点击时触发
     */
    @Override
    public void onItemClick(View view, Object data, int position) {
        // Each list row's data is a City, passed on as the pick.
        selectCity((City) data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The suggestion is read from the dropdown's adapter and shown in the input before it is
        // picked.
        City city = (City) parent.getAdapter().getItem(position);
        searchInput.setText(city.name);
        selectCity(city);
    }

    /**
     * Runs on the main thread because it updates header views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationSuccEvent event) {
        CityDbHelper helper = cityDatabase;
        String cityName = event.cityName;
        // First looks up the located name as given.
        Cursor cursor = helper.getDatabase().query(StringTables.decode(new byte[]{}, 30), cityName);
        List<City> cities = helper.queryCities(cursor);
        cursor.close();
        if (cities.size() <= 0) {
            // With no match, the last two characters of the name are replaced by a decoded suffix
            // and the lookup is retried; for example, a 5-character name keeps its first 3
            // characters.
            String location = new StringBuilder(cityName).replace(cityName.length() - 2, cityName.length(), StringTables.decode(new byte[]{}, 221)).toString();
            Cursor retryCursor = helper.getDatabase().query(StringDecoder.decode(new byte[]{}, 56), location);
            cities = helper.queryCities(retryCursor);
            retryCursor.close();
        }
        // Only a single match counts as the located city; zero or several matches keep the loading
        // state.
        updateGpsCity(cities.size() == 1 ? cities.get(0) : null);
    }

    /**
     * 更新GPS定位
     */
    public final void updateGpsCity(City city) {
        // Returns early when the header is not built yet.
        if (this.gpsText == null) {
            return;
        }
        // When locating is off, the GPS text is hidden and currentCity is left unchanged.
        if (!locateEnabled) {
            gpsText.setVisibility(View.GONE);
            return;
        }
        gpsText.setVisibility(View.VISIBLE);
        currentCity = city;
        if (null != city) {
            gpsText.setText(city.name);
            gpsSelectText.setVisibility(View.VISIBLE);
            // The GPS container is clickable only while a city is known, so onClick never passes a
            // null city to selectCity from it.
            gpsContainer.setOnClickListener(this);
        } else {
            gpsText.setText(getResources().getString(Strings.location_city_lodding));
            gpsSelectText.setVisibility(View.INVISIBLE);
            // Removing the listener stops taps on the loading entry from reaching selectCity.
            gpsContainer.setOnClickListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // PickerClosedEvent is posted before unregistering, so it is sent on every destroy,
        // whether or not a city was picked.
        EventBus.getDefault().post(new PickerClosedEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button shows only while the input has text; INVISIBLE keeps its space in the
        // title bar.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
