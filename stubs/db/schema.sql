-- Stand-in for the tax authority's invoice database (fact1): the tables read by the CIF checks of
-- DbAccessImpl and the fact1_loader functions it calls, kept as plain tables and functions.
--
-- Each "{? = call fact1_loader.f(?, ...)}" of the Java side is run by pgjdbc as
-- "select * from fact1_loader.f(...)": placeholders registered as OUT are dropped, so a function's
-- IN parameters are the placeholders set from Java, in order, and its OUT parameters come back as
-- the result columns. OUT p_rez is the result text and OUT p_tip the result type (0 success,
-- 1 warning, above 1 failure). Calls pass no row ids: the current ids are session settings
-- fact1_loader.<name> (the stand-in for server package variables), read through fact1_loader.cur.

-- Tables of the checks (primary connection and connection 3) and the error log.
create table public.dec_declaratii (id bigint primary key, utilizator_incarcare varchar, stare varchar,
  data_finalizare timestamp);
create table public.utilizatori (idutilizator bigint primary key, stare varchar);
create table public.certificat_digital (serial_number varchar primary key,
  idutilizator bigint references public.utilizatori);
create table public.drepturi (iddrept bigint primary key, idutilizator bigint references public.utilizatori,
  cif bigint, data_sfarsit date);
create table public.roluri (iddrept bigint references public.drepturi, rol varchar, data_sfarsit date,
  primary key (iddrept, rol));
create table public.erori_auto (id bigserial primary key, antet varchar, eroare varchar);

create schema dec_fxb;
create table dec_fxb.institutii_publice (cod_fiscal bigint primary key, cod_fiscal_tva bigint,
  id_tip_institutie_publica integer);
-- rownum stands for Oracle's pseudo-column, which the check query filters on (rownum = 1).
create view dec_fxb.ip_view_dedoc as select *, 1 as rownum from dec_fxb.institutii_publice;

create schema codfisc;
create table codfisc.cod_optiune_084 (cod_fiscal bigint, data_renuntare date, data_radiere date);

-- Called by the engine on the primary connection as {? = call dec_erori_auto(?, ?)}.
create function public.dec_erori_auto(p_antet varchar, p_eroare varchar) returns varchar language sql
begin atomic
  insert into public.erori_auto (antet, eroare) values (p_antet, p_eroare);
  select null;
end;

-- The loader. Objects below are created in fact1_loader; the SQL-standard bodies (begin atomic)
-- resolve their names at creation time, the PL/pgSQL ones qualify them.
create schema fact1_loader;
set search_path = fact1_loader;

-- Current id named p_name (dec_id, factura_id, invoice_line_id, ...), null when not set.
create function cur(p_name text) returns bigint language sql
  return nullif(current_setting('fact1_loader.' || p_name, true), '')::bigint;

-- Primary connection: one header row per declaration, with its registration data.
create sequence numar_inregistrare;
create table antet_factura (dec_id bigint primary key, inv_id varchar, issue_date varchar,
  invoice_type_code varchar, document_currency_code varchar, pay_amo varchar, cui_vanzator varchar,
  cui_cumparator varchar, cui_lista_sn varchar, data_inregistrare varchar, numar_inregistrare varchar);

-- 79 placeholders: OUT 1, 2; IN 3..76; OUT 77..79. In PL/pgSQL $n counts the OUT parameters too,
-- so $n here is Java placeholder n ($5 Inv_ID, $7 IssueDate, ..., $76 cuiListaSN).
create function insert_invoice(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar,
  out p_data_inregistrare varchar, out p_numar_inregistrare varchar, out p_dec_id bigint)
language plpgsql as $$
begin
  p_dec_id := fact1_loader.cur('dec_id');
  if p_dec_id is null then
    p_rez := 'Nu exista o declaratie curenta pentru incarcarea facturii';
    p_tip := 4;
    return;
  end if;
  update fact1_loader.antet_factura
     set (inv_id, issue_date, invoice_type_code, document_currency_code, pay_amo, cui_vanzator, cui_cumparator,
          cui_lista_sn) = ($5, $7, $9, $10, $72, $74, $75, $76)
   where dec_id = p_dec_id
  returning data_inregistrare, numar_inregistrare into p_data_inregistrare, p_numar_inregistrare;
  if not found then
    insert into fact1_loader.antet_factura
    values (p_dec_id, $5, $7, $9, $10, $72, $74, $75, $76, to_char(current_date, 'yyyy-mm-dd'),
            nextval('fact1_loader.numar_inregistrare')::varchar)
    returning data_inregistrare, numar_inregistrare into p_data_inregistrare, p_numar_inregistrare;
  end if;
  p_tip := 0;
end $$;

create function end_declaratie(out p_rez varchar, out p_tip integer, p_err integer) language plpgsql as $$
begin
  update public.dec_declaratii set stare = case when p_err >= 0 then 'F' else 'E' end, data_finalizare = now()
   where id = fact1_loader.cur('dec_id');
  if found then
    p_tip := 0;
  else
    p_rez := 'Nu exista o declaratie curenta de finalizat';
    p_tip := 4;
  end if;
end $$;

-- The seller's and the buyer's CIF must be numeric with a valid control digit: the digits before
-- it, right-aligned under the key 753217532, give a weighted sum; sum * 10 mod 11 (10 as 0).
create function cif_valid(p_cif varchar) returns boolean language plpgsql as $$
declare
  v_body varchar;
  v_sum integer := 0;
begin
  if p_cif is null or p_cif !~ '^[0-9]{2,10}$' then
    return false;
  end if;
  v_body := lpad(left(p_cif, -1), 9, '0');
  for i in 1..9 loop
    v_sum := v_sum + substr(v_body, i, 1)::integer * substr('753217532', i, 1)::integer;
  end loop;
  return v_sum * 10 % 11 % 10 = right(p_cif, 1)::integer;
end $$;

create function validari_cif(out p_rez varchar, out p_tip integer, p_cui_vanzator varchar,
  p_cui_cumparator varchar) language plpgsql as $$
begin
  p_tip := 0;
  if not fact1_loader.cif_valid(p_cui_vanzator) then
    p_rez := 'CIF-ul vanzatorului nu este valid: ' || coalesce(p_cui_vanzator, '');
    p_tip := 2;
  elsif not fact1_loader.cif_valid(p_cui_cumparator) then
    p_rez := 'CIF-ul cumparatorului nu este valid: ' || coalesce(p_cui_cumparator, '');
    p_tip := 2;
  end if;
end $$;

-- Secondary connection: the invoice and its parts. Data columns follow the Java binding order, so
-- the IN parameters of each insert map onto them in table order. Every row hangs off the current
-- invoice (factura_id) and goes with it on delete.
create table factura (id bigserial primary key,
  customization_id varchar, profile_id varchar, inv_id varchar, inv_scheme_id varchar, issue_date varchar,
  due_date varchar, invoice_type_code varchar, document_currency_code varchar, tax_currency_code varchar,
  tax_point_date varchar, accounting_cost varchar, buyer_reference varchar, start_date varchar,
  end_date varchar, description_code varchar, or_id varchar, or_scheme_id varchar, sales_order_id varchar,
  sup_endpoint_id varchar, sup_scheme_id varchar, sup_pa_street_name varchar, sup_paa_add_street_name varchar,
  sup_paaa_city_name varchar, sup_poad_postal_zone varchar, sup_adrl_country_subentity varchar,
  sup_identification_code varchar, sup_contact_name_name varchar, sup_telephone varchar,
  sup_electronic_mail varchar, cust_endpoint_id varchar, cust_scheme_id varchar, cust_pa_street_name varchar,
  cust_paa_add_street_name varchar, cust_paaa_city_name varchar, cust_poad_postal_zone varchar,
  cust_adrl_country_subentity varchar, cust_identification_code varchar, cust_contact_name_name varchar,
  cust_telephone varchar, cust_electronic_mail varchar, pa_street_name varchar, paa_add_street_name varchar,
  paaa_city_name varchar, poad_postal_zone varchar, adrl_country_subentity varchar,
  identification_code varchar, delivery_date varchar, dl_id varchar, dl_scheme_id varchar,
  street_name varchar, add_street_name varchar, city_name varchar, postal_zone varchar,
  country_subentity varchar, adr_identification_code varchar, line_ex_amo varchar, l_ex_amou varchar,
  tax_ex_amo varchar, t_ex_amou varchar, tax_in_amo varchar, t_in_amou varchar, allow_t_amo varchar,
  at_amou varchar, ch_t_amo varchar, ch_t_amou varchar, prepaid_amo varchar, pre_amou varchar,
  pay_round_amo varchar, pay_r_amou varchar, pay_amo varchar, pay_amou varchar,
  data_inregistrare varchar, numar_inregistrare varchar, dec_id bigint);
create table note (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, note varchar);
create table invoice_doc_ref (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  idr_id varchar, idr_scheme_id varchar, issue_date varchar);
create table despatch_doc_ref (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, despch_id varchar, despch_scheme_id varchar);
create table receipt_doc_ref (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, rdr_id varchar, rdr_scheme_id varchar);
create table originator_doc_ref (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, odr_id varchar, odr_scheme_id varchar);
create table contract_doc_ref (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, cdr_id varchar, cdr_scheme_id varchar);
create table additional_doc_ref (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  adr_id varchar, adr_scheme_id varchar, document_type varchar, document_description varchar,
  attach_ext_ref_uri varchar, attach_emb_doc_obj_mime_code varchar, attach_emb_doc_obj_filename varchar);
create table project_reference (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, pr_id varchar, pr_scheme_id varchar);
create table party_ident (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  pty_ident_id varchar, pty_ident_scheme_id varchar, xml_context varchar);
create table pty_name (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, pn_name varchar, xml_context varchar);
create table adr_line (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, al_address_line varchar, xml_context varchar);
create table pty_tax_sch (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  company_id varchar, scheme_id varchar, ts_id varchar, ts_scheme_id varchar, xml_context varchar);
create table party_entit (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  registration_name varchar, company_id varchar, scheme_id varchar, company_legal_form varchar,
  xml_context varchar);
create table cac_party_tax_scheme (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  company_id varchar, scheme_id varchar, ts_id varchar, ts_scheme_id varchar);
create table cac_address_line (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, al_address_line varchar);
create table payment_means (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  payment_means_code varchar, name varchar, instruction_note varchar, payment_id varchar,
  account_number_id varchar, network_id varchar, holder_name varchar, pay_mdt_mandat_id varchar,
  pay_mdt_mandat_scheme_id varchar, pay_mdt_payer_acc_pfa_id varchar, pay_mdt_payer_acc_pfa_scheme_id varchar);
create table pay_finance_acc (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  payment_means_id bigint references payment_means on delete cascade,
  payee_id varchar, payee_scheme_id varchar, payee_name_name varchar, branch_id varchar, branch_scheme_id varchar);
create table cac_payment_terms (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, note varchar);
create table invoice_line (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  il_id varchar, il_scheme_id varchar, note varchar, invoiced_quantity varchar,
  invoiced_quantity_unit_code varchar,
  line_ex_amo varchar, l_ex_amou varchar, accounting_cost varchar, start_date varchar, end_date varchar,
  description_code varchar, document_type varchar, description varchar, it_name varchar,
  identification_code varchar, clsf_id varchar, clsf_scheme_id varchar, percent varchar, ts_id varchar,
  ts_scheme_id varchar, price_amount varchar, currency_id varchar, base_quantity varchar, unit_code varchar);
create table allow_charge (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  invoice_line_id bigint references invoice_line on delete cascade,
  charge_indicator varchar, allowance_charge_reason_code varchar, allowance_charge_reason varchar,
  multiplier_factor_numeric varchar, amount varchar, amou varchar, base_amount varchar, currency_id varchar,
  xml_context varchar);
create table tax_categ (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  allow_charge_id bigint references allow_charge on delete cascade,
  tc_id varchar, tc_scheme_id varchar, percent varchar, tax_ex_rc varchar, tax_exemption_reason varchar,
  ts_id varchar, ts_scheme_id varchar);
create table cac_tax_total (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade, tax_amount varchar, t_amou varchar);
create table tax_st (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  cac_tax_total_id bigint references cac_tax_total on delete cascade,
  taxable_amount varchar, ts_amou varchar, tax_amount varchar, t_amou varchar, tax_categ_tc_id varchar,
  tax_categ_tc_scheme_id varchar, tax_categ_percent varchar, tax_categ_tax_ex_rc varchar,
  tax_categ_tax_exemption_reason varchar, tax_categ_ts_id varchar, tax_categ_ts_scheme_id varchar);
create table ord_line_ref (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  invoice_line_id bigint references invoice_line on delete cascade, line_id varchar);
create table d_ref (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  invoice_line_id bigint references invoice_line on delete cascade, d_ref_id varchar, d_ref_scheme_id varchar);
create table buy_it_id (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  invoice_line_id bigint references invoice_line on delete cascade, buy_id varchar, buy_scheme_id varchar);
create table sell_it_id (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  invoice_line_id bigint references invoice_line on delete cascade, sell_id varchar, sell_scheme_id varchar);
create table std_it_id (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  invoice_line_id bigint references invoice_line on delete cascade, std_id varchar, std_scheme_id varchar);
create table comm_clas (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  invoice_line_id bigint references invoice_line on delete cascade,
  it_class_code varchar, list_id varchar, list_version_id varchar);
create table add_it_prop (id bigserial primary key,
  factura_id bigint not null references factura on delete cascade,
  invoice_line_id bigint references invoice_line on delete cascade, add_name varchar, value varchar);

-- 76 placeholders: OUT 1, 2; IN 3..75 (71 invoice fields, data and numar inregistrare), IN 76 dec id.
-- Overloads the primary insert_invoice (74 varchar inputs). The new invoice becomes the current one.
create function insert_invoice(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, bigint)
language sql begin atomic
  with r as (insert into factura values (default,
    $1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11, $12, $13, $14, $15, $16, $17, $18, $19, $20, $21, $22, $23,
    $24, $25, $26, $27, $28, $29, $30, $31, $32, $33, $34, $35, $36, $37, $38, $39, $40, $41, $42, $43, $44,
    $45, $46, $47, $48, $49, $50, $51, $52, $53, $54, $55, $56, $57, $58, $59, $60, $61, $62, $63, $64, $65,
    $66, $67, $68, $69, $70, $71, $72, $73, $74) returning id)
  select null, 0 from r, set_config('fact1_loader.factura_id', r.id::text, false);
end;

create function update_invoice(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar)
language sql begin atomic
  update factura set (
    customization_id, profile_id, inv_id, inv_scheme_id, issue_date, due_date, invoice_type_code,
    document_currency_code, tax_currency_code, tax_point_date, accounting_cost, buyer_reference, start_date,
    end_date, description_code, or_id, or_scheme_id, sales_order_id, sup_endpoint_id, sup_scheme_id,
    sup_pa_street_name, sup_paa_add_street_name, sup_paaa_city_name, sup_poad_postal_zone,
    sup_adrl_country_subentity, sup_identification_code, sup_contact_name_name, sup_telephone,
    sup_electronic_mail, cust_endpoint_id, cust_scheme_id, cust_pa_street_name, cust_paa_add_street_name,
    cust_paaa_city_name, cust_poad_postal_zone, cust_adrl_country_subentity, cust_identification_code,
    cust_contact_name_name, cust_telephone, cust_electronic_mail, pa_street_name, paa_add_street_name,
    paaa_city_name, poad_postal_zone, adrl_country_subentity, identification_code, delivery_date, dl_id,
    dl_scheme_id, street_name, add_street_name, city_name, postal_zone, country_subentity,
    adr_identification_code, line_ex_amo, l_ex_amou, tax_ex_amo, t_ex_amou, tax_in_amo, t_in_amou, allow_t_amo,
    at_amou, ch_t_amo, ch_t_amou, prepaid_amo, pre_amou, pay_round_amo, pay_r_amou, pay_amo, pay_amou) = (
    $1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11, $12, $13, $14, $15, $16, $17, $18, $19, $20, $21, $22, $23,
    $24, $25, $26, $27, $28, $29, $30, $31, $32, $33, $34, $35, $36, $37, $38, $39, $40, $41, $42, $43, $44,
    $45, $46, $47, $48, $49, $50, $51, $52, $53, $54, $55, $56, $57, $58, $59, $60, $61, $62, $63, $64, $65,
    $66, $67, $68, $69, $70, $71)
  where id = cur('factura_id');
  select null, 0;
end;

-- Parts of the invoice: one insert each, into the table of the same family.
create function insert_note(out p_rez varchar, out p_tip bigint, varchar) language sql begin atomic
  insert into note values (default, cur('factura_id'), $1); select null, 0; end;
create function insert_invoicedocref(out p_rez varchar, out p_tip bigint, varchar, varchar, varchar)
language sql begin atomic
  insert into invoice_doc_ref values (default, cur('factura_id'), $1, $2, $3); select null, 0; end;
create function insert_despatchdocref(out p_rez varchar, out p_tip bigint, varchar, varchar)
language sql begin atomic
  insert into despatch_doc_ref values (default, cur('factura_id'), $1, $2); select null, 0; end;
create function insert_receiptdocref(out p_rez varchar, out p_tip bigint, varchar, varchar)
language sql begin atomic
  insert into receipt_doc_ref values (default, cur('factura_id'), $1, $2); select null, 0; end;
create function insert_originatordocref(out p_rez varchar, out p_tip bigint, varchar, varchar)
language sql begin atomic
  insert into originator_doc_ref values (default, cur('factura_id'), $1, $2); select null, 0; end;
create function insert_contractdocref(out p_rez varchar, out p_tip bigint, varchar, varchar)
language sql begin atomic
  insert into contract_doc_ref values (default, cur('factura_id'), $1, $2); select null, 0; end;
create function insert_additionaldocref(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar) language sql begin atomic
  insert into additional_doc_ref values (default, cur('factura_id'), $1, $2, $3, $4, $5, $6, $7);
  select null, 0;
end;
create function insert_projectreference(out p_rez varchar, out p_tip bigint, varchar, varchar)
language sql begin atomic
  insert into project_reference values (default, cur('factura_id'), $1, $2); select null, 0; end;

-- Party parts: the last input is the xml context telling apart where the party sits.
create function insert_partyident(out p_rez varchar, out p_tip bigint, varchar, varchar, varchar)
language sql begin atomic
  insert into party_ident values (default, cur('factura_id'), $1, $2, $3); select null, 0; end;
create function insert_ptyname(out p_rez varchar, out p_tip bigint, varchar, varchar) language sql begin atomic
  insert into pty_name values (default, cur('factura_id'), $1, $2); select null, 0; end;
create function insert_adrline(out p_rez varchar, out p_tip bigint, varchar, varchar) language sql begin atomic
  insert into adr_line values (default, cur('factura_id'), $1, $2); select null, 0; end;
create function insert_ptytaxsch(out p_rez varchar, out p_tip bigint, varchar, varchar, varchar, varchar, varchar)
language sql begin atomic
  insert into pty_tax_sch values (default, cur('factura_id'), $1, $2, $3, $4, $5); select null, 0; end;
create function insert_partyentit(out p_rez varchar, out p_tip bigint, varchar, varchar, varchar, varchar, varchar)
language sql begin atomic
  insert into party_entit values (default, cur('factura_id'), $1, $2, $3, $4, $5); select null, 0; end;
create function insert_cac_partytaxscheme(out p_rez varchar, out p_tip bigint, varchar, varchar, varchar, varchar)
language sql begin atomic
  insert into cac_party_tax_scheme values (default, cur('factura_id'), $1, $2, $3, $4); select null, 0; end;
create function insert_cac_addressline(out p_rez varchar, out p_tip bigint, varchar) language sql begin atomic
  insert into cac_address_line values (default, cur('factura_id'), $1); select null, 0; end;

-- Payment means (current one: payment_means_id) and its financial accounts.
create function insert_paymentmeans(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar)
language sql begin atomic
  with r as (insert into payment_means
             values (default, cur('factura_id'), $1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11) returning id)
  select null, 0 from r, set_config('fact1_loader.payment_means_id', r.id::text, false);
end;
create function update_paymentmeans(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar)
language sql begin atomic
  update payment_means set (payment_means_code, name, instruction_note, payment_id, account_number_id, network_id,
    holder_name, pay_mdt_mandat_id, pay_mdt_mandat_scheme_id, pay_mdt_payer_acc_pfa_id,
    pay_mdt_payer_acc_pfa_scheme_id) = ($1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11)
  where id = cur('payment_means_id');
  select null, 0;
end;
create function insert_payfinanceacc(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar) language sql begin atomic
  insert into pay_finance_acc values (default, cur('factura_id'), cur('payment_means_id'), $1, $2, $3, $4, $5);
  select null, 0;
end;
create function insert_cac_paymentterms(out p_rez varchar, out p_tip bigint, varchar) language sql begin atomic
  insert into cac_payment_terms values (default, cur('factura_id'), $1); select null, 0; end;

-- Allowances/charges (current one: allow_charge_id) and their tax categories. The 9th input is the
-- xml context; a context starting with 0_104 is an allowance/charge of the current invoice line.
create function insert_allowcharge(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar) language sql begin atomic
  with r as (insert into allow_charge
             values (default, cur('factura_id'),
                     case when starts_with($9, '0_104') then cur('invoice_line_id') end,
                     $1, $2, $3, $4, $5, $6, $7, $8, $9) returning id)
  select null, 0 from r, set_config('fact1_loader.allow_charge_id', r.id::text, false);
end;
create function update_allowcharge(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar) language sql begin atomic
  update allow_charge set (charge_indicator, allowance_charge_reason_code, allowance_charge_reason,
    multiplier_factor_numeric, amount, amou, base_amount, currency_id) = ($1, $2, $3, $4, $5, $6, $7, $8)
  where id = cur('allow_charge_id');
  select null, 0;
end;
create function insert_taxcateg(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar) language sql begin atomic
  insert into tax_categ values (default, cur('factura_id'), cur('allow_charge_id'), $1, $2, $3, $4, $5, $6, $7);
  select null, 0;
end;

-- Tax totals (current one: cac_tax_total_id) and their subtotals.
create function insert_cac_taxtotal(out p_rez varchar, out p_tip bigint, varchar, varchar)
language sql begin atomic
  with r as (insert into cac_tax_total values (default, cur('factura_id'), $1, $2) returning id)
  select null, 0 from r, set_config('fact1_loader.cac_tax_total_id', r.id::text, false);
end;
create function update_cac_taxtotal(out p_rez varchar, out p_tip bigint, varchar, varchar)
language sql begin atomic
  update cac_tax_total set (tax_amount, t_amou) = ($1, $2) where id = cur('cac_tax_total_id');
  select null, 0;
end;
create function insert_taxst(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar)
language sql begin atomic
  insert into tax_st
  values (default, cur('factura_id'), cur('cac_tax_total_id'), $1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11);
  select null, 0;
end;

-- Invoice lines (current one: invoice_line_id) and their parts.
create function insert_invoiceline(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar)
language sql begin atomic
  with r as (insert into invoice_line values (default, cur('factura_id'),
    $1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11, $12, $13, $14, $15, $16, $17, $18, $19, $20, $21, $22, $23,
    $24) returning id)
  select null, 0 from r, set_config('fact1_loader.invoice_line_id', r.id::text, false);
end;
create function update_invoiceline(out p_rez varchar, out p_tip bigint,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar,
  varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar, varchar)
language sql begin atomic
  update invoice_line set (il_id, il_scheme_id, note, invoiced_quantity, invoiced_quantity_unit_code,
    line_ex_amo, l_ex_amou,
    accounting_cost, start_date, end_date, description_code, document_type, description, it_name,
    identification_code, clsf_id, clsf_scheme_id, percent, ts_id, ts_scheme_id, price_amount, currency_id,
    base_quantity, unit_code) = (
    $1, $2, $3, $4, $5, $6, $7, $8, $9, $10, $11, $12, $13, $14, $15, $16, $17, $18, $19, $20, $21, $22, $23,
    $24)
  where id = cur('invoice_line_id');
  select null, 0;
end;
create function insert_ordlineref(out p_rez varchar, out p_tip bigint, varchar) language sql begin atomic
  insert into ord_line_ref values (default, cur('factura_id'), cur('invoice_line_id'), $1); select null, 0; end;
create function insert_dref(out p_rez varchar, out p_tip bigint, varchar, varchar) language sql begin atomic
  insert into d_ref values (default, cur('factura_id'), cur('invoice_line_id'), $1, $2); select null, 0; end;
create function insert_buyitid(out p_rez varchar, out p_tip bigint, varchar, varchar) language sql begin atomic
  insert into buy_it_id values (default, cur('factura_id'), cur('invoice_line_id'), $1, $2); select null, 0; end;
create function insert_sellitid(out p_rez varchar, out p_tip bigint, varchar, varchar) language sql begin atomic
  insert into sell_it_id values (default, cur('factura_id'), cur('invoice_line_id'), $1, $2); select null, 0; end;
create function insert_stditid(out p_rez varchar, out p_tip bigint, varchar, varchar) language sql begin atomic
  insert into std_it_id values (default, cur('factura_id'), cur('invoice_line_id'), $1, $2); select null, 0; end;
create function insert_commclas(out p_rez varchar, out p_tip bigint, varchar, varchar, varchar)
language sql begin atomic
  insert into comm_clas values (default, cur('factura_id'), cur('invoice_line_id'), $1, $2, $3);
  select null, 0;
end;
create function insert_additprop(out p_rez varchar, out p_tip bigint, varchar, varchar) language sql begin atomic
  insert into add_it_prop values (default, cur('factura_id'), cur('invoice_line_id'), $1, $2); select null, 0; end;

-- Deletes everything loaded for declaration p_id (the parts go by cascade). p_id is INOUT: the
-- Java side sets it and reads placeholder 2 back as the result type, so it returns 0. The body uses
-- $1: in an atomic body a parameter named after an OUT one resolves to the wrong input.
create function delete_all(out p_rez varchar, inout p_id bigint, p_x bigint) language sql begin atomic
  delete from factura where dec_id = $1;
  select null, 0;
end;

reset search_path;

-- Seed rows.
-- User 1 (certificate A1B2C3D4E5F6) holds an active right with role RLG for seller CIF 10000008.
insert into public.utilizatori values (1, 'A');
insert into public.certificat_digital values ('A1B2C3D4E5F6', 1);
insert into public.drepturi values (1, 1, 10000008, null);
insert into public.roluri values (1, 'RLG', null);
-- Active registry options for seller 10000008 and buyer 20000002.
insert into codfisc.cod_optiune_084 values (10000008, null, null), (20000002, null, null);
-- A public institution buyer (30000000) and one of the excluded type 5 (40000003).
insert into dec_fxb.institutii_publice values (30000000, null, 1), (40000003, null, 5);
