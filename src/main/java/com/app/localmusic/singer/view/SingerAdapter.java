/*
 * Binds singer rows and decides for each row whether to show a letter index header. `convert`
 * takes the first pinyin letter of the author name and asks `isShowIndex` whether that letter
 * starts a new group. It stores the text and the visibility on the `Singer` item before the base
 * adapter binds it, so the layout reads them from the item. A header appears at every change of
 * letter, so a list not sorted by letter can show the same letter more than once.
 */
package com.app.localmusic.singer.view;

import com.app.localmusic.utils.IndexHelper;
import com.app.localmusic.utils.PinyinUtil;
import com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter;
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder;
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding;
import com.lib.utils.print.L;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer;

import java.util.List;

public class SingerAdapter extends BaseItemBindingAdapter<Singer, BindingViewHolder> {

    private IndexHelper indexHelper = new IndexHelper();

    public SingerAdapter(BrvahItemBinding<Singer> bindingBrvahItem, List<Singer> data) {
        super(bindingBrvahItem, data);
    }

    @Override
    protected void convert(BindingViewHolder helper, Singer item) {
        String index = PinyinUtil.getFirstLetter(item.getAuthorName());
        boolean isShowIndex = isShowIndex(helper, index);
        if (isShowIndex) {
            indexHelper.nextIndex();
            // The text is written only when the header shows; a hidden row keeps whatever
            // `indexText` it had before.
            item.setIndexText(index);
        }
        // Visibility is written on every bind, true or false, so a rebound item never keeps a
        // stale flag.
        item.setIndexVisible(isShowIndex);
        super.convert(helper, item);
    }

    private boolean isShowIndex(BindingViewHolder helper, String index) {
        // The layout position is used both as the row index and, minus one, to fetch the previous
        // `Singer` from `mData`.
        int position = helper.getLayoutPosition();
        L.i("SingerAdapter position:" + position + " adapter position:" + helper.getAdapterPosition());
        boolean isShowIndex = false;
        if (position == 0) {
            isShowIndex = true;
        } else if (position <= mData.size() - 1) {
            //获取上一个歌手
            Singer lastItem = mData.get(position - 1);
            L.i("lastItem:" + lastItem.getAuthorName() + " position:" + position + " size:" + mData.size());
            String lastIndex = PinyinUtil.getFirstLetter(lastItem.getAuthorName());
            L.i("SingerAdapter index:" + index + " lastIndex:" + lastIndex);

            // The comparison ignores case. For example, with letters A, A, B: row 0 shows A, row 1
            // hides because A matches A, and row 2 shows B.
            if (!lastIndex.equalsIgnoreCase(index)) {
                isShowIndex = true;
            }
        }
        return isShowIndex;
    }
}
