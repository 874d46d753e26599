/*
 * Binds a list of RedeListada records to rows of a RecyclerView, using one row layout for every
 * position. onCreateViewHolder inflates the row, and MyViewHolder caches its child views.
 * onBindViewHolder then fills the text fields, turns the stored signal number into a percentage, a
 * rating text and a chart color, and swaps the signal widgets for the connected panel when a
 * record is flagged as connected. The list given to the constructor is kept by reference, so later
 * changes to it are seen by this adapter.
 */
package com.quametia.wifiqrcode.Entidades;

import app.listeners.Preferences;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quametia.wifiqrcode.R;

import eo.view.signalstrength.SignalStrengthView;

import java.util.List;

public class ListaRedesAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, without a copy. A null list is tolerated only by getItemCount, which then
     * reports 0 rows.
     */
    private final List<RedeListada> data;
    Context context;
    Preferences preferences;

    public ListaRedesAdapter(Context context,
                             List<RedeListada> list) {
        this.context = context;
        this.data = list;
        this.preferences = new Preferences(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to Normal, so onCreateViewHolder always takes its inflate branch and
        // onBindViewHolder always casts to MyViewHolder.
        return VIEW_TYPES.Normal;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Any other view type would leave holder null, but getItemViewType never produces one.
        if (viewType == VIEW_TYPES.Normal) {
            // attachToRoot is false: parent only supplies layout params, and RecyclerView attaches
            // the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rede_listada_list, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == VIEW_TYPES.Normal) {
            MyViewHolder mainHolder = (MyViewHolder) holder;

            final RedeListada redeListada = data.get(position);

            // The listener only opens the system Wi-Fi settings screen and ignores the row's
            // record. It is reassigned on every bind, which replaces the listener left on a
            // recycled holder.
            mainHolder.btnConectar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            });

            // The stored value is negated and then subtracted from 100 to give both the chart
            // level and the percentage text. For a stored -72, signal is 72, the chart gets 28 and
            // the text reads "28%". A positive stored value makes signal negative and pushes the
            // level above 100.
            int signal = redeListada.getSignalInt() * -1;
            mainHolder.signalChart.setSignalLevel((100 - signal));
            mainHolder.pctSignal.setText((100 - signal) + "%");

            mainHolder.mac.setText(redeListada.getMac());
            mainHolder.ssid.setText(redeListada.getSsid());
            mainHolder.criptografia.setText(redeListada.getCriptografia());
            mainHolder.signal.setText(redeListada.getSignalVelocidade());
            mainHolder.level.setText(redeListada.getLevel());

            // Frequency is optional on RedeListada, so setText is skipped when it is null.
            if (redeListada.getFrequencia() != null) {
                mainHolder.frequencia.setText(redeListada.getFrequencia());
            }
            mainHolder.canal.setText(redeListada.getCanal());

            // Rede conectada
            if (redeListada.isEstouConectado()) {
                mainHolder.signalChart.setVisibility(View.GONE);
                mainHolder.pctSignal.setVisibility(View.GONE);
                mainHolder.descricaoSinal.setVisibility(View.GONE);
                mainHolder.tituloDescricao.setVisibility(View.GONE);
                mainHolder.layoutConectado.setVisibility(View.VISIBLE);
                mainHolder.btnConectar.setVisibility(View.GONE);
            } else {
                mainHolder.signalChart.setVisibility(View.VISIBLE);
                mainHolder.pctSignal.setVisibility(View.VISIBLE);
                mainHolder.descricaoSinal.setVisibility(View.VISIBLE);
                mainHolder.tituloDescricao.setVisibility(View.VISIBLE);
                mainHolder.layoutConectado.setVisibility(View.GONE);
                mainHolder.btnConectar.setVisibility(View.VISIBLE);
            }

            // Niveis de sinal
            String nivelSinal;
            int cor;

            // The first band whose upper bound the signal meets wins, checked in rising order: 50,
            // 65, 67, 70, 80, 90, 100. For signal 72 the first match is 80, giving signal_bad with
            // badsignalcolor. Above 100 the text is empty and the chart keeps whatever color it
            // had.
            if (signal <= 30 || signal <= 50) {
                nivelSinal = this.context.getString(R.string.signal_excellent);
                cor = R.color.strongsignalcolor;
                mainHolder.signalChart.setColor(
                        this.context.getResources().getColor(
                                cor));
            } else if (signal <= 65) {
                nivelSinal = this.context.getString(R.string.signal_very_good);
                cor = R.color.verygoodsignalcolor;
                mainHolder.signalChart.setColor(
                        this.context.getResources().getColor(
                                cor));
            } else if (signal <= 67) {
                nivelSinal = this.context.getString(R.string.signal_good);
                cor = R.color.verygoodsignalcolor;
                mainHolder.signalChart.setColor(
                        this.context.getResources().getColor(
                                cor));
            } else if (signal <= 70) {
                nivelSinal = this.context.getString(R.string.signal_weak);
                cor = R.color.weaksignalcolor;
                mainHolder.signalChart.setColor(
                        this.context.getResources().getColor(
                                cor));
            } else if (signal <= 80) {
                nivelSinal = this.context.getString(R.string.signal_bad);
                cor = R.color.badsignalcolor;
                mainHolder.signalChart.setColor(
                        this.context.getResources().getColor(
                                cor));
            } else if (signal <= 90) {
                nivelSinal = this.context.getString(R.string.signal_very_bad);
                cor = R.color.poorsignalcolor;
                mainHolder.signalChart.setColor(
                        this.context.getResources().getColor(
                                cor));
            } else if (signal <= 100) {
                nivelSinal = this.context.getString(R.string.signal_very_poor);
                cor = R.color.verypoorsignalcolor;
                mainHolder.signalChart.setColor(
                        this.context.getResources().getColor(
                                cor));
            } else {
                nivelSinal = "";
            }

            // The rating string is split on hyphens. Text before the first hyphen becomes the
            // title, and text between the first and second hyphen becomes the description. With no
            // hyphen, or with the empty string from the last band, the description is "".
            mainHolder.tituloDescricao.setText(nivelSinal.split("-")[0].trim());
            mainHolder.descricaoSinal.setText(nivelSinal.split("-").length > 1 ? nivelSinal.split("-")[1].trim() : "");
            mainHolder.btnConectar.setVisibility(View.GONE);
        }

    }

    public class VIEW_TYPES {
        public static final int Normal = 2;

        private VIEW_TYPES() {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return (null != data ? data.size() : 0);
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references. Any id
     * missing from rede_listada_list leaves its field null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ssid, mac, criptografia, signal, pctSignal, tituloDescricao, descricaoSinal, level, frequencia, canal;
        LinearLayout btnConectar, layoutConectado;
        SignalStrengthView signalChart;

        public MyViewHolder(View itemView) {
            super(itemView);
            ssid = itemView.findViewById(R.id.ssid);
            mac = itemView.findViewById(R.id.mac);
            criptografia = itemView.findViewById(R.id.criptografia);
            signal = itemView.findViewById(R.id.signal);
            pctSignal = itemView.findViewById(R.id.pctTextView);

            signalChart = itemView.findViewById(R.id.signalChart);
            level = itemView.findViewById(R.id.level);
            frequencia = itemView.findViewById(R.id.frequencia);
            canal = itemView.findViewById(R.id.canal);
            layoutConectado = itemView.findViewById(R.id.layout_conectado);
            tituloDescricao = itemView.findViewById(R.id.tituloDescricao);
            descricaoSinal = itemView.findViewById(R.id.descricao_sinal);
            btnConectar = itemView.findViewById(R.id.btn_conectar);
        }
    }

}
