/*
 * Backs a RecyclerView in one of three modes fixed at construction: scanned history with Historico
 * items, created codes with HistoricoQRCodeCriado items, or a list of TipoQRCode items. For each
 * position getItemViewType inspects the item to pick an empty, regular or Wi-Fi row,
 * onCreateViewHolder inflates a matching holder for the mode, and onBindViewHolder casts the same
 * item again and fills that holder. items, context and listener are shared public fields; the
 * click listeners made while binding receive this adapter, and ItemClickListener reads its
 * listener field on click. Items must therefore match the mode, and context must be set before
 * rows bind.
 */
package app.qrcode.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.Entidades.Historico;
import com.quametia.wifiqrcode.Entidades.HistoricoQRCodeCriado;
import com.quametia.wifiqrcode.Entidades.QRCodeIntent;
import com.quametia.wifiqrcode.Entidades.RedeWifi;
import com.quametia.wifiqrcode.Entidades.TipoQRCode;

import androidx.core.content.ContextCompat;
import history.HistoryItemListener;
import ui.QrActionListener;
import utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public class QrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as Object; ItemClickListener casts it to QrActionListener when a created-code row is
     * clicked. Only the three-argument constructor sets it.
     */
    public Object listener;

    /**
     * Raw list whose element class depends on mode; a null element gets view type 1 in modes 0 and
     * 1, and a null list reads as zero rows.
     */
    public List items;

    // 0: scanned history, 1: created codes, otherwise: list of QR code types
    public final int mode;

    /**
     * Used for every drawable, color and string lookup while binding and for parsing created-code
     * content; the mode-only constructor leaves it null.
     */
    public Context context;

    /**
     * Fixes mode 1. The adapter keeps the caller's list reference, so later changes to that list
     * appear once RecyclerView is notified.
     */
    public QrListAdapter(List items, QrActionListener listener, Context context) {
        this.items = new ArrayList();
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.mode = 1;
    }

    /**
     * Leaves items, listener and context null; until items is assigned the list shows zero rows,
     * and the binding code dereferences context, so both must be set through the public fields
     * first.
     */
    public QrListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each mode builds holders only for the view types its getItemViewType branch produces; an
        // unexpected type yields null from every branch.
        switch (mode) {
            case 0:
                return createQrHistoricoViewHolder(parent, viewType);
            case 1:
                return createQrCreatedViewHolder(parent, viewType);
            default:
                TypeViewHolder vh = null;
                // Type-list mode inflates only type 2, which is the constant getItemViewType
                // returns for that mode; the holder's three views are assigned here after
                // construction.
                if (viewType == 2) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558473, parent, false);
                    vh = new TypeViewHolder(view);
                    vh.nameView = (TextView) view.findViewById(2131362504);
                    vh.iconView = (ImageView) view.findViewById(2131362163);
                    vh.container = (LinearLayout) view.findViewById(2131362186);
                }
                return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Mode picks the binder, and each binder then branches on the holder's view type. Type 1
        // rows match no branch in any mode, so they stay as inflated, with no data or listeners.
        switch (mode) {
            case 0:
                bindQrHistoricoViewHolder(holder, position);
                break;
            case 1:
                bindQrCreatedViewHolder(holder, position);
                break;
            default:
                if (holder.getItemViewType() == 2) {
                    TypeViewHolder viewHolder = (TypeViewHolder) holder;
                    // Items must be TipoQRCode here; getIcone is passed straight to getDrawable as
                    // a resource ID, so an unknown ID throws during binding.
                    TipoQRCode item = (TipoQRCode) this.items.get(position);
                    String name = item.getNome();
                    viewHolder.nameView.setText(name);
                    Drawable icon = context.getDrawable(item.getIcone());
                    viewHolder.iconView.setImageDrawable(icon);
                    // The type item is captured at bind time along with code 3; other call sites
                    // hand ActionClickListener codes 0, 1 and 2.
                    viewHolder.container.setOnClickListener(new ActionClickListener(this, item, 3));
                    break;
                }
        }
    }

    @Override
    public int getItemCount() {
        // All three branches compute the same count; a null list yields 0 rather than throwing.
        switch (this.mode) {
            case 0:
                if (this.items == null) {
                    return 0;
                }
                return this.items.size();
            case 1:
                if (this.items == null) {
                    return 0;
                }
                return this.items.size();
            default:
                if (this.items == null) {
                    return 0;
                }
                return this.items.size();
        }
    }

    /**
     * Types 1 and 2 both produce a HistoryViewHolder from different layouts; type 3 builds a
     * WifiHistoryViewHolder and assigns its twelve views here; any other type returns null.
     */
    private RecyclerView.ViewHolder createQrHistoricoViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(2131558474, parent, false);
            viewHolder = new HistoryViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(2131558475, parent, false);
            viewHolder = new HistoryViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(2131558470, parent, false);
            WifiHistoryViewHolder viewHolder2 = new WifiHistoryViewHolder(view);
            viewHolder = viewHolder2;
            viewHolder2.ssidText = (TextView) view.findViewById(2131362507);
            viewHolder2.passwordText = (TextView) view.findViewById(2131362516);
            viewHolder2.hiddenText = (TextView) view.findViewById(2131362512);
            viewHolder2.encryptionText = (TextView) view.findViewById(2131362515);
            viewHolder2.encryptionLayout = (LinearLayout) view.findViewById(2131362194);
            viewHolder2.hiddenLayout = (LinearLayout) view.findViewById(2131362192);
            viewHolder2.actionButton = (LinearLayout) view.findViewById(2131361937);
            viewHolder2.openButton = (LinearLayout) view.findViewById(2131361947);
            viewHolder2.shareButton = (LinearLayout) view.findViewById(2131361928);
            viewHolder2.optionsIcon = (ImageView) view.findViewById(2131361943);
            viewHolder2.wifiIcon = (ImageView) view.findViewById(2131362162);
            viewHolder2.dateText = (TextView) view.findViewById(2131362502);
        }
        return viewHolder;
    }

    /**
     * Fills a scanned-history row: type 2 shows content, type label, format and date, and type 3
     * shows the stored Wi-Fi network. Visibility and colors are set on every path because a
     * recycled holder keeps whatever the previous item left in it.
     */
    private void bindQrHistoricoViewHolder(RecyclerView.ViewHolder holder, int position) {
        String timestamp;
        if (holder.getItemViewType() == 2) {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            Historico item = (Historico) this.items.get(position);
            // The local named timestamp first holds the content text and is reused for the date
            // further down.
            timestamp = ((Historico) this.items.get(position)).getConteudo();
            viewHolder.contentText.setText(timestamp);
            viewHolder.itemLayout.setOnClickListener(new HistoryItemClickListener(this, item, 2));
            // Default content icon; both format branches below replace it, except when the icon
            // lookup in the try block throws, in which case this default stays.
            viewHolder.contentIcon.setImageDrawable(context.getDrawable(2131231036));
            // The intent type is compared case-sensitively: exactly "outro", exactly "wifi", and
            // anything else each get their own label and icon.
            if (item.getQrCodeIntent().getTipo().equals("outro")) {
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(2131230960));
                viewHolder.typeText.setText(2132017699);
            } else {
                if (item.getQrCodeIntent().getTipo().equals("wifi")) {
                    viewHolder.typeText.setText(2132017276);
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(2131231078));
                } else {
                    viewHolder.typeText.setText(2132017183);
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(2131230862));
                }
            }
            // Shown on each bind so that a row recycled from an item whose icon lookup failed,
            // which hid this line, shows the name again.
            viewHolder.nameText.setVisibility(View.VISIBLE);
            viewHolder.nameText.setText(item.getQrCodeIntent().getNome());
            viewHolder.formatIcon.setColorFilter(ContextCompat.getColor(context, 2131100374));

            // Only the exact lowercase "barcode" takes this branch; a null tipo falls through to
            // the QR-format branch. Here the name line shows a fixed string instead of the intent
            // name set above.
            if (item.getTipo() != null && item.getTipo().equals("barcode")) {
                viewHolder.contentIcon.setVisibility(View.VISIBLE);
                viewHolder.contentIcon.setColorFilter(ContextCompat.getColor(context, 2131100374));
                viewHolder.contentIcon.setImageDrawable(context.getDrawable(2131230858));
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.nameText.setText(2132017710);
                viewHolder.formatIcon.setImageDrawable(context.getDrawable(2131230858));
                viewHolder.formatText.setText(2132017849);
            } else {
                viewHolder.formatIcon.setImageDrawable(context.getDrawable(2131231039));
                viewHolder.formatText.setText(2132017850);
                // If the intent's icon ID cannot be resolved, getDrawable throws before
                // setImageDrawable runs, so the default icon set above stays and the name line is
                // hidden.
                try {
                    viewHolder.contentIcon.setVisibility(View.VISIBLE);
                    viewHolder.contentIcon.setImageDrawable(context.getDrawable(item.getQrCodeIntent().getIcon()));
                } catch (Exception e) {
                    viewHolder.nameText.setVisibility(View.GONE);
                }
            }
            timestamp = item.getData();
            // A null or empty date hides the date line instead of leaving a blank one.
            if (timestamp == null || item.getData().isEmpty()) {
                viewHolder.dateText.setVisibility(View.GONE);
            } else {
                viewHolder.dateText.setVisibility(View.VISIBLE);
                viewHolder.dateText.setText(item.getData());
            }
            // Open, options and row taps use HistoryItemClickListener with codes 3, 4 and 2,
            // details uses HistoryItemListener, and copy receives the adapter position instead of
            // the item.
            viewHolder.openButton.setOnClickListener(new HistoryItemClickListener(this, item, 3));
            viewHolder.detailsButton.setOnClickListener(new HistoryItemListener(this, item));
            viewHolder.copyButton.setOnClickListener(new CopyHistoryListener(this, position));
            viewHolder.optionsButton.setOnClickListener(new HistoryItemClickListener(this, item, 4));
        } else if (holder.getItemViewType() == 3) {
            // Items reaching this branch are Historico whose intent type is exactly "wifi"; the
            // intent must carry a RedeWifi, since its fields are read below without a check.
            WifiHistoryViewHolder viewHolder2 = (WifiHistoryViewHolder) holder;
            Historico item2 = (Historico) this.items.get(position);
            Drawable icon = ContextCompat.getDrawable(this.context, 2131231077);
            viewHolder2.wifiIcon.setImageDrawable(icon);
            RedeWifi redeWifi = item2.getQrCodeIntent().getRedeWifi();
            // Defaults are reset before the checks below because the holder may be recycled:
            // hidden line gone, encryption line shown, all three value texts in the normal color.
            // Each check then only departs from these defaults.
            viewHolder2.hiddenLayout.setVisibility(View.GONE);
            viewHolder2.encryptionLayout.setVisibility(View.VISIBLE);
            viewHolder2.hiddenText.setTextColor(ContextCompat.getColor(context, 2131100374));
            viewHolder2.ssidText.setTextColor(ContextCompat.getColor(context, 2131100374));
            viewHolder2.passwordText.setTextColor(ContextCompat.getColor(context, 2131100374));
            if (item2.getData() == null || item2.getData().isEmpty()) {
                viewHolder2.dateText.setVisibility(View.GONE);
            } else {
                viewHolder2.dateText.setVisibility(View.VISIBLE);
                viewHolder2.dateText.setText(item2.getData());
            }
            // equalsIgnoreCase accepts "true" in any letter case; null or any other value keeps
            // the hidden line gone.
            if (redeWifi.getSsidHidden() != null && redeWifi.getSsidHidden().equalsIgnoreCase("true")) {
                viewHolder2.hiddenLayout.setVisibility(View.VISIBLE);
                viewHolder2.hiddenText.setText(context.getString(2132017664));
                viewHolder2.hiddenText.setTextColor(ContextCompat.getColor(context, 2131100373));
            }
            // A missing or empty SSID shows a placeholder string in the alternate color; the
            // password below follows the same rule with its own placeholder.
            if (redeWifi.getSsid() == null || redeWifi.getSsid().isEmpty()) {
                viewHolder2.ssidText.setText(context.getString(2132017754));
                viewHolder2.ssidText.setTextColor(ContextCompat.getColor(context, 2131100373));
            } else {
                viewHolder2.ssidText.setText(redeWifi.getSsid());
            }
            if (redeWifi.getSenha() == null || redeWifi.getSenha().isEmpty()) {
                viewHolder2.passwordText.setText(context.getString(2132017755));
                viewHolder2.passwordText.setTextColor(ContextCompat.getColor(context, 2131100373));
            } else {
                viewHolder2.passwordText.setText(redeWifi.getSenha());
            }
            // With no encryption value the whole encryption line is hidden, not shown empty.
            if (redeWifi.getCriptografia() == null || redeWifi.getCriptografia().isEmpty()) {
                viewHolder2.encryptionLayout.setVisibility(View.GONE);
            } else {
                viewHolder2.encryptionText.setText(redeWifi.getCriptografia());
            }
            // Share passes flag 0 and the action button code 0, while the created-code binder
            // passes 1 and 2 for the same buttons; open and options go to HistoryItemClickListener
            // with codes 0 and 1.
            viewHolder2.shareButton.setOnClickListener(new WifiShareClickListener(this, redeWifi, viewHolder2, 0));
            viewHolder2.actionButton.setOnClickListener(new ActionClickListener(this, viewHolder2, 0));
            viewHolder2.openButton.setOnClickListener(new HistoryItemClickListener(this, item2, 0));
            viewHolder2.optionsIcon.setOnClickListener(new HistoryItemClickListener(this, item2, 1));
        }
    }

    /**
     * Same shape as the history factory: types 1 and 2 give a CreatedQrViewHolder from different
     * layouts, type 3 a CreatedWifiViewHolder built from the layout the Wi-Fi history row uses,
     * plus a title view; any other type returns null.
     */
    private RecyclerView.ViewHolder createQrCreatedViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(2131558476, parent, false);
            viewHolder = new CreatedQrViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(2131558475, parent, false);
            viewHolder = new CreatedQrViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(2131558470, parent, false);
            CreatedWifiViewHolder viewHolder2 = new CreatedWifiViewHolder(view);
            viewHolder = viewHolder2;
            viewHolder2.ssidText = (TextView) view.findViewById(2131362507);
            viewHolder2.passwordText = (TextView) view.findViewById(2131362516);
            viewHolder2.hiddenText = (TextView) view.findViewById(2131362512);
            viewHolder2.encryptionText = (TextView) view.findViewById(2131362515);
            viewHolder2.encryptionLayout = (LinearLayout) view.findViewById(2131362194);
            viewHolder2.hiddenLayout = (LinearLayout) view.findViewById(2131362192);
            viewHolder2.actionButton = (LinearLayout) view.findViewById(2131361937);
            viewHolder2.openButton = (LinearLayout) view.findViewById(2131361947);
            viewHolder2.shareButton = (LinearLayout) view.findViewById(2131361928);
            viewHolder2.optionsIcon = (ImageView) view.findViewById(2131361943);
            viewHolder2.wifiIcon = (ImageView) view.findViewById(2131362162);
            viewHolder2.dateText = (TextView) view.findViewById(2131362502);
            viewHolder2.titleText = (TextView) view.findViewById(2131362305);
        }
        return viewHolder;
    }

    /**
     * Fills a created-code row from a HistoricoQRCodeCriado; type 2 shows stored title or content,
     * and type 3 re-parses the stored content to show the Wi-Fi network.
     */
    private void bindQrCreatedViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 2) {
            CreatedQrViewHolder viewHolder = (CreatedQrViewHolder) holder;
            HistoricoQRCodeCriado item = (HistoricoQRCodeCriado) this.items.get(position);
            String dateStamp = item.getData();
            viewHolder.dateView.setText(dateStamp);
            // Only the exact capitalized "Barcode" takes this path; such rows show the upper-cased
            // label and use the raw content as title, while other rows hide the label and show the
            // stored title.
            if ((item.getTipo() != null) && (item.getTipo().equals("Barcode"))) {
                viewHolder.typeView.setVisibility(View.VISIBLE);
                viewHolder.typeView.setText(context.getString(2132017710).toUpperCase());
                viewHolder.titleView.setText(item.getConteudo());
            } else {
                viewHolder.typeView.setVisibility(View.GONE);
                viewHolder.titleView.setText(item.getTitulo());
            }
            // Through ItemClickListener, the row area (code 2) reaches onItemClicked and the icon
            // (code 3) falls to the default branch, reaching onItemIconClicked.
            viewHolder.actionLayout.setOnClickListener(new ItemClickListener(this, item, 2));
            viewHolder.iconView.setOnClickListener(new ItemClickListener(this, item, 3));
        } else if (holder.getItemViewType() == 3) {
            CreatedWifiViewHolder viewHolder2 = (CreatedWifiViewHolder) holder;
            Drawable icon = ContextCompat.getDrawable(this.context, 2131231077);
            viewHolder2.wifiIcon.setImageDrawable(icon);
            HistoricoQRCodeCriado item2 = (HistoricoQRCodeCriado) this.items.get(position);
            viewHolder2.titleText.setVisibility(View.VISIBLE);
            viewHolder2.titleText.setText(item2.getTitulo());
            // The content is parsed again, as in getItemViewType; that method returned 3 only when
            // this parse produced a non-null RedeWifi, and this branch reads redeWifi on that
            // basis.
            QRCodeIntent qr = MessageUtils.parseIntent(context, ((HistoricoQRCodeCriado) this.items.get(position)).getConteudo());
            RedeWifi redeWifi = qr.getRedeWifi();
            viewHolder2.hiddenLayout.setVisibility(View.GONE);
            // Same recycled-holder resets and checks as the scanned Wi-Fi row, driven here by the
            // parsed network rather than a stored intent.
            viewHolder2.encryptionLayout.setVisibility(View.VISIBLE);
            viewHolder2.hiddenText.setTextColor(ContextCompat.getColor(context, 2131100374));
            viewHolder2.ssidText.setTextColor(ContextCompat.getColor(context, 2131100374));
            viewHolder2.passwordText.setTextColor(ContextCompat.getColor(context, 2131100374));
            String dateStamp = item2.getData();
            if (dateStamp == null || item2.getData().isEmpty()) {
                viewHolder2.dateText.setVisibility(View.GONE);
            } else {
                viewHolder2.dateText.setVisibility(View.VISIBLE);
                viewHolder2.dateText.setText(item2.getData());
            }
            if (redeWifi.getSsidHidden() != null && redeWifi.getSsidHidden().equalsIgnoreCase("true")) {
                viewHolder2.hiddenLayout.setVisibility(View.VISIBLE);
                viewHolder2.hiddenText.setText(context.getString(2132017664));
                viewHolder2.hiddenText.setTextColor(ContextCompat.getColor(context, 2131100373));
            }
            if (redeWifi.getSsid() == null || redeWifi.getSsid().isEmpty()) {
                viewHolder2.ssidText.setText(context.getString(2132017754));
                viewHolder2.ssidText.setTextColor(ContextCompat.getColor(context, 2131100373));
            } else {
                viewHolder2.ssidText.setText(redeWifi.getSsid());
            }
            if (redeWifi.getSenha() == null || redeWifi.getSenha().isEmpty()) {
                viewHolder2.passwordText.setText(context.getString(2132017755));
                viewHolder2.passwordText.setTextColor(ContextCompat.getColor(context, 2131100373));
            } else {
                viewHolder2.passwordText.setText(redeWifi.getSenha());
            }
            if (redeWifi.getCriptografia() == null || redeWifi.getCriptografia().isEmpty()) {
                viewHolder2.encryptionLayout.setVisibility(View.GONE);
            } else {
                viewHolder2.encryptionText.setText(redeWifi.getCriptografia());
            }
            // Flag 1 and code 2 mark these as created-code buttons; open (0) and options (1) go to
            // ItemClickListener, reaching onItemClicked and onItemIconClicked respectively.
            viewHolder2.shareButton.setOnClickListener(new WifiShareClickListener(this, redeWifi, viewHolder2, 1));
            viewHolder2.actionButton.setOnClickListener(new ActionClickListener(this, viewHolder2, 2));
            viewHolder2.openButton.setOnClickListener(new ItemClickListener(this, item2, 0));
            viewHolder2.optionsIcon.setOnClickListener(new ItemClickListener(this, item2, 1));
        }
    }

    // View types: 1 = empty entry, 2 = regular code, 3 = Wi-Fi network
    @Override
    public int getItemViewType(int position) {
        // Modes 0 and 1 decide per item, while type-list mode returns 2 for every row.
        switch (mode) {
            case 0:
                if (items.get(position) == null) {
                    return 1;
                }
                // The case-sensitive check means only an intent type of exactly "wifi" gets 3;
                // every other type string gets 2.
                return ((Historico) items.get(position)).getQrCodeIntent().getTipo().equals("wifi") ? 3 : 2;
            case 1:
                if (items.get(position) == null) {
                    return 1;
                }
                // The stored content is parsed on every call. Any exception from parsing, or from
                // reading the SSID for the log line, is caught and the row falls back to 2; a
                // parse that yields a null RedeWifi fails on that log line and ends at 2 as well.
                try {
                    String json = ((HistoricoQRCodeCriado) items.get(position)).getConteudo();
                    QRCodeIntent qr = MessageUtils.parseIntent(context, json);
                    System.out.println("qr code wifi convertido: " + qr.getRedeWifi().getSsid());
                    if (qr.getRedeWifi() != null) {
                        return 3;
                    }
                } catch (Exception e) {
                    System.out.println("debug exception convert wifi: " + e.getMessage());
                }
                return 2;
            default:
                return 2;
        }
    }
}
