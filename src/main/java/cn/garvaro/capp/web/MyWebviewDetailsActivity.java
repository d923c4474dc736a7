package cn.garvaro.capp.web;

/**
 * 详情网页
 */
public class MyWebviewDetailsActivity extends MyWebviewActivity {
}
